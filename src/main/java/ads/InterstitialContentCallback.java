package ads;

/**
 * The interstitial's full-screen callback, registered when an interstitial has loaded.
 */
public final class InterstitialContentCallback {
    public final InterstitialAdListener listener;

    public InterstitialContentCallback(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
