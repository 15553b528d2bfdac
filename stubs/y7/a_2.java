// Stand-in for Firebase's library version entry (not served here): a name and its value.
package y7;

public final class a_2 {
    public final String a;
    public final String b;

    public a_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
