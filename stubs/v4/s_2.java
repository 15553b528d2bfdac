// Stand-in for the Google Mobile Ads SDK's full-screen callback bridge (not served here).
package v4;

public final class s_2 {
    public final com.google.ads.mediation.d_2 callback;

    public s_2(com.google.ads.mediation.d_2 callback) {
        this.callback = callback;
    }
}
