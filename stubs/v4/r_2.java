// Stand-in for the Google Mobile Ads SDK's flag store (not served here): every flag has its default value.
package v4;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return flag;
        }
    }
}
