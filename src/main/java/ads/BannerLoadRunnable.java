package ads;

import com.google.android.gms.ads.AdView;

import net.elvotro.dictionary.MainActivity;

/**
 * Loads a banner again (MainActivity.postDelayedBannerLoad). Kind 2 without the flag is the only
 * role the app uses.
 */
public final class BannerLoadRunnable implements Runnable {
    public final MainActivity activity;
    public final AdView adView;

    public BannerLoadRunnable(MainActivity activity, AdView adView, int kind, boolean flag) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void run() {
        activity.loadBannerAd(adView);
    }
}
