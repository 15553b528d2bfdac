// Stand-in for the Google Mobile Ads SDK's interstitial load callback (not served here): b failed, d loaded.
package a5;

public abstract class b_2 {
    public void b(n4.h error) {
    }

    public void d(Object ad) {
    }
}
