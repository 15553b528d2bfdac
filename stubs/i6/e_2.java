// Stand-in for Firebase transport's context builder (not served here): A(backend), then A extras, B priority.
package i6;

public final class e_2 {
    private String backend;
    public byte[] A;
    public z3.d_2 B = z3.d_2.DEFAULT;

    public e_2 A(String backend) {
        this.backend = backend;
        return this;
    }

    public c4.i_2 b() {
        return new c4.i_2(backend, A, B);
    }
}
