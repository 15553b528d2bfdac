// Stand-in for the Google Mobile Ads SDK's load error (not served here): b code, c message, d domain.
package n4;

public final class h {
    public final int b;
    public final String c;
    public final String d;

    public h(int b, String c, String d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The only answer of this stand-in: no ad to serve (code 3). */
    public static h noFill() {
        return new h(3, "No fill.", "com.google.android.gms.ads");
    }
}
