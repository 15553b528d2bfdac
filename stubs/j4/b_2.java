// Stand-in for Firebase transport's persisted event (not served here): its id, context and event.
package j4;

public final class b_2 {
    public final long a;
    public final c4.i_2 b;
    public final c4.h c;

    public b_2(long a, c4.i_2 b, c4.h c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
