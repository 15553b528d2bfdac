// Stand-in for the consent SDK's form error (not served here): a code and a message.
package a2;

public final class a_2 {
    public final int a;
    public final String b;

    public a_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
