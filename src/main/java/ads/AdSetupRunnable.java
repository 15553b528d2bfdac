package ads;

import net.elvotro.dictionary.MainActivity;

/**
 * Kind 10 (target an AdInitCallback) sets up the banners and then loads the interstitial; kind 11
 * (target a MainActivity) loads the interstitial.
 */
public final class AdSetupRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AdSetupRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                MainActivity activity = ((AdInitCallback) target).activity;
                MainActivity.setupBannerAds(activity);
                activity.loadInterstitialAd();
                return;
            }
            default:
                ((MainActivity) target).loadInterstitialAd();
        }
    }
}
