/*
 * Handles load events for two banner slots: index 0 is the first banner and any other value the
 * second. On a failed load it logs the error and shows a manual ad in that slot. In most cases it
 * also schedules a retry of the same banner, with a delay chosen by the error code. On success it
 * shows the banner view and hides the slot's manual ad; clicks and impressions are only logged for
 * the first slot.
 */
package ads;

import android.view.View;

import net.elvotro.dictionary.MainActivity;

import support.AppLog;

public final class BannerAdListener extends n4.b_2 {
    public final MainActivity activity;
    public final int index;

    public BannerAdListener(MainActivity activity, int which) {
        this.index = which;
        this.activity = activity;
    }

    @Override
    public final void b(n4.h err) {
        // Retry delays by error code: 3 waits 30000 ms, 2 waits 5000 ms, and 1 or any other code
        // waits 10000 ms. For example, a code 2 error on the first slot reposts the load for
        // bannerAdView after 5 seconds.
        switch (this.index) {
            case 0: {
                int code = err.b;
                String msg = err.c;
                AppLog.i("Banner Ad 1 failed to load - Code: " + code
                        + ", Domain: " + err.d + ", Message: " + msg);
                MainActivity self = this.activity;
                if (code == 3) {
                    AppLog.i("No fill (Code 3) - AdMob has no ads available. Retrying in 30 seconds.");
                    MainActivity.postDelayedBannerLoad(self, self.bannerAdView, 30000);
                    // In every branch the manual fallback is shown right away, alongside any
                    // scheduled retry.
                    MainActivity.loadManualAd(self, 1);
                } else if (code == 1) {
                    // A code 1 error whose message says the ad will not fit gets no retry; only
                    // the manual ad is shown.
                    if (msg != null && msg.contains("will not fit")) {
                        AppLog.i("ERROR: Ad size won't fit. Error: " + msg);
                        MainActivity.loadManualAd(self, 1);
                    } else {
                        AppLog.i("Invalid request (Code 1) - Configuration issue. Error: " + msg);
                        MainActivity.postDelayedBannerLoad(self, self.bannerAdView, 10000);
                        MainActivity.loadManualAd(self, 1);
                    }
                } else if (code == 2) {
                    AppLog.i("Network error (Code 2) - Retrying in 5 seconds");
                    MainActivity.postDelayedBannerLoad(self, self.bannerAdView, 5000);
                    MainActivity.loadManualAd(self, 1);
                } else {
                    AppLog.i("Banner Ad 1 failed with code " + code + ", retrying in 10 seconds");
                    MainActivity.postDelayedBannerLoad(self, self.bannerAdView, 10000);
                    MainActivity.loadManualAd(self, 1);
                }
                return;
            }
            // Mirrors case 0 but works on bannerAdView2 and manual slot 2.
            default: {
                int code = err.b;
                String msg = err.c;
                AppLog.i("Banner Ad 2 failed to load - Code: " + code
                        + ", Domain: " + err.d + ", Message: " + msg);
                MainActivity self = this.activity;
                if (code == 3) {
                    AppLog.i("No fill (Code 3) - AdMob has no ads available. Retrying in 30 seconds.");
                    MainActivity.postDelayedBannerLoad(self, self.bannerAdView2, 30000);
                    MainActivity.loadManualAd(self, 2);
                } else if (code == 1) {
                    if (msg != null && msg.contains("will not fit")) {
                        AppLog.i("ERROR: Ad size won't fit. Error: " + msg);
                        MainActivity.loadManualAd(self, 2);
                    } else {
                        AppLog.i("Invalid request (Code 1) - Configuration issue. Error: " + msg);
                        MainActivity.postDelayedBannerLoad(self, self.bannerAdView2, 10000);
                        MainActivity.loadManualAd(self, 2);
                    }
                } else if (code == 2) {
                    AppLog.i("Network error (Code 2) - Retrying in 5 seconds");
                    MainActivity.postDelayedBannerLoad(self, self.bannerAdView2, 5000);
                    MainActivity.loadManualAd(self, 2);
                } else {
                    AppLog.i("Banner Ad 2 failed with code " + code + ", retrying in 10 seconds");
                    MainActivity.postDelayedBannerLoad(self, self.bannerAdView2, 10000);
                    MainActivity.loadManualAd(self, 2);
                }
                return;
            }
        }
    }

    @Override
    public final void h() {
        switch (this.index) {
            case 0: {
                AppLog.i("Banner Ad 1 loaded successfully");
                MainActivity self = this.activity;
                // Showing the banner and hiding the manual ad together keeps only one of them
                // visible in the slot.
                self.bannerAdView.setVisibility(View.VISIBLE);
                MainActivity.hideManualAd(self, 1);
                return;
            }
            default: {
                AppLog.i("Banner Ad 2 loaded successfully");
                MainActivity self = this.activity;
                self.bannerAdView2.setVisibility(View.VISIBLE);
                MainActivity.hideManualAd(self, 2);
                return;
            }
        }
    }

    @Override
    public void z() {
        // Only the first banner logs clicks; the second slot ignores them, and d() below does the
        // same for impressions.
        switch (this.index) {
            case 0:
                AppLog.i("Banner Ad 1 clicked");
                return;
            default:
                return;
        }
    }

    @Override
    public void d() {
        switch (this.index) {
            case 0:
                AppLog.i("Banner Ad 1 impression recorded");
                return;
            default:
                return;
        }
    }
}
