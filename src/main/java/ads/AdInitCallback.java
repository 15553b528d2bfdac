package ads;

import android.view.View;

import com.google.android.gms.internal.measurement.g4;

import net.elvotro.dictionary.MainActivity;

public final class AdInitCallback {
    public final MainActivity activity;

    public AdInitCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onInitialized(t4.a_2 status) {
        MainActivity self = this.activity;
        g4.i("AdMob initialization completed: " + status);
        // Posting to the content view defers banner and interstitial setup to its message queue.
        // Without a content view, both start immediately, banners first.
        View root = self.findViewById(android.R.id.content);
        if (root != null) {
            root.post(new AdSetupRunnable(this, 10));
            return;
        }
        g4.i("WARNING: Root view not available, initializing ads immediately");
        MainActivity.setupBannerAds(self);
        self.loadInterstitialAd();
    }
}
