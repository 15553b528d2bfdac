// Stand-in for Firebase transport's event store config (not served here): b is the page size.
package j4;

public final class a_2 {
    public final int b;

    public a_2(int b) {
        this.b = b;
    }
}
