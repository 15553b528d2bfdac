// Stand-in for Firebase transport's event store interface (not served here): implemented by the event store.
package j4;

public interface d_2 {
}
