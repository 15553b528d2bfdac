/*
 * Runs once the ads SDK reports it has initialized. It logs the status, then posts an
 * AdSetupRunnable onto the activity's content view when that view exists. Without the view, it
 * sets up the banners and loads the interstitial at once on the current thread.
 */
package ads;

import android.view.View;

import net.elvotro.dictionary.MainActivity;

import support.AppLog;

public final class AdInitCallback {
    public final MainActivity activity;

    public AdInitCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onInitialized(t4.a_2 status) {
        MainActivity self = this.activity;
        AppLog.i("AdMob initialization completed: " + status);
        View root = self.findViewById(android.R.id.content);
        if (root != null) {
            root.post(new AdSetupRunnable(this, 10));
            return;
        }
        AppLog.i("WARNING: Root view not available, initializing ads immediately");
        MainActivity.setupBannerAds(self);
        self.loadInterstitialAd();
    }
}
