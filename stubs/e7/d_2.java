// Stand-in for Firebase's component factory (not served here): builds a component from the container.
package e7;

public interface d_2 {
    Object a(r2.g_2 container);
}
