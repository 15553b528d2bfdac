/*
 * Reacts to interstitial load results for MainActivity, and both outcomes clear
 * interstitialLoading. A failure drops the stored ad and schedules a retry through runDelayed,
 * with a delay picked from the error. A success stores the ad and attaches an
 * InterstitialContentCallback to it through its remote peer.
 */
package ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.gk;

import net.elvotro.dictionary.MainActivity;

import support.AppLog;

import v4.k0_2;
import v4.s_2;

public final class InterstitialAdListener extends a5.b_2 {
    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(n4.h loadError) {
        MainActivity self = this.activity;
        self.interstitialLoading = false;
        int errorCode = loadError.b;
        String errorMessage = loadError.c;
        AppLog.i("Interstitial ad failed to load: " + errorMessage + " Code: " + errorCode);
        self.interstitialAd = null;

        // Rate-limit messages are checked before the code, so a rate-limited failure that also
        // carries code 3 waits 60 s rather than 30 s. Every other failure waits 15 s.
        if (errorMessage != null && (errorMessage.contains("Frequency cap reached")
                || errorMessage.contains("Too many recently failed requests"))) {
            AppLog.i("Interstitial ad rate-limited, waiting 60 seconds before retry");
            MainActivity.runDelayed(self, 60000);
        } else if (errorCode == 3) {
            AppLog.i("Interstitial ad no fill (Code 3), retrying in 30 seconds");
            MainActivity.runDelayed(self, 30000);
        } else {
            AppLog.i("Interstitial ad failed with code " + errorCode + ", retrying in 15 seconds");
            MainActivity.runDelayed(self, 15000);
        }
    }

    @Override
    public final void d(Object loadedAd) {
        a5.a_2 ad = (a5.a_2) loadedAd;
        MainActivity self = this.activity;
        self.interstitialLoading = false;
        self.interstitialAd = (gk) ad;
        AppLog.i("Interstitial ad loaded successfully");

        gk internal = self.interstitialAd;
        InterstitialContentCallback wrapper = new InterstitialContentCallback(this);
        try {
            k0_2 peer = internal.c;
            // With no peer the content callback is never attached, and a remote failure is only
            // logged.
            if (peer != null) {
                s_2 bridge = new s_2(wrapper);
                peer.r1(bridge);
            }
        } catch (RemoteException ex) {
            z4.h.k("#007 Could not call remote method.", ex);
        }
    }
}
