// Stand-in for the Google Mobile Ads SDK's full-screen callback bridge (not served here).
package v4;

public final class s_2 {
    public final ads.InterstitialContentCallback callback;

    public s_2(ads.InterstitialContentCallback callback) {
        this.callback = callback;
    }
}
