// Stand-in for Firebase transport's context (not served here): a backend name, extras and a priority.
package c4;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final z3.d_2 c;

    public i_2(String a, byte[] b, z3.d_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static i6.e_2 a() {
        return new i6.e_2();
    }
}
