// Stand-in for a Firebase component's registration (not served here): holds the component's factory.
package e7;

public final class a_2 {
    public final d_2 f_2;

    public a_2(d_2 f_2) {
        this.f_2 = f_2;
    }
}
