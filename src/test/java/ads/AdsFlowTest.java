/*
 * Robolectric tests of the ad flow on a started MainActivity. They cover when banners and the
 * interstitial are scheduled, retries chosen by error code and message, and the waits that limit
 * reloads. Scheduled work is checked by reading the main looper's message queue directly: queued
 * counts pending callbacks of one Runnable type that are due near a given delay. assertSchedules
 * compares that count before and after one listener call.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.gk;

import java.time.Duration;

import n4.h;

import net.elvotro.dictionary.AppTestBase;
import net.elvotro.dictionary.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

public class AdsFlowTest extends AppTestBase {

    /** Queued main-thread tasks of this type due delayMs from now (within the last second before it). */
    static int queued(Class<?> type, long delayMs) {
        int n = 0;
        // Walks the queue's private linked list of messages through its mMessages and next fields.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            // Time left until the message runs, on the same uptime clock the queue uses.
            long due = m.getWhen() - SystemClock.uptimeMillis();
            // The one-second window allows for time passed since posting: a 30000 ms post counted
            // 300 ms later shows 29700 and still matches, while a 60000 ms post does not.
            if (type.isInstance(m.getCallback()) && due > delayMs - 1000 && due <= delayMs) {
                n++;
            }
        }
        return n;
    }

    static void assertSchedules(int added, Class<?> type, long delayMs, Runnable answer) {
        int before = queued(type, delayMs);
        answer.run();
        assertEquals(before + added, queued(type, delayMs));
    }

    @Test
    public void consentStartsBannersWhoseNoFillRetriesIn30sAndAsksForManualAds() throws Exception {
        MainActivity a = start("en");
        assertSame(n4.f.h, a.bannerAdView.getAdSize());
        assertSame(n4.f.h, a.bannerAdView2.getAdSize());
        assertEquals("YOUR_BANNER_AD_UNIT_ID_1", a.bannerAdView.getAdUnitId());
        assertEquals("YOUR_BANNER_AD_UNIT_ID_2", a.bannerAdView2.getAdUnitId());
        assertTrue(a.lastBannerLoadTime > 0);
        // One retry per banner, due 30 s out.
        assertEquals(2, queued(BannerLoadRunnable.class, 30000));
        // Let the manual-ad answers of start-up arrive, then watch the retried banners' no-fill.
        for (int i = 0; i < 100 && (a.manualAd1Loading || a.manualAd2Loading); i++) {
            // Up to 100 rounds, each with a 20 ms sleep.
            idle();
            Thread.sleep(20);
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Moves the fake clock 29 s forward, just short of the queued retries.
        looper.idleFor(Duration.ofMillis(29_000));
        // Then runs tasks one at a time, at most 50, until both manual ad slots are loading again.
        for (int i = 0; i < 50 && !(a.manualAd1Loading && a.manualAd2Loading); i++) {
            looper.runOneTask();
        }
        assertTrue(a.manualAd1Loading && a.manualAd2Loading);
        assertTrue(a.lastBannerLoadTime > 0);
        // Each retried banner has queued its next retry 30 s out.
        assertEquals(2, queued(BannerLoadRunnable.class, 30000));
    }

    @Test
    public void loadedBannerShowsAndHidesItsManualAd() {
        MainActivity a = start("en");
        for (int i = 0; i < 2; i++) {
            ImageView manual = i == 0 ? a.manualAdView1 : a.manualAdView2;
            AdView banner = i == 0 ? a.bannerAdView : a.bannerAdView2;
            manual.setVisibility(View.VISIBLE);
            // After the call the banner is visible and the manual ad made visible above is hidden,
            // for both banner indexes.
            new BannerAdListener(a, i).h();
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(View.GONE, manual.getVisibility());
        }
    }

    @Test
    public void bannerErrorsRetryByCode() {
        MainActivity a = start("en");
        BannerAdListener first = new BannerAdListener(a, 0);
        // A code-1 error whose message says the ad will not fit queues no retry; another code-1
        // error queues one 10 s out, and a code-2 error queues one 5 s out.
        assertSchedules(0, BannerLoadRunnable.class, 10000, () -> first.b(new h(1, "Ad size will not fit on screen", "d")));
        assertSchedules(1, BannerLoadRunnable.class, 10000, () -> first.b(new h(1, "Invalid ad unit", "d")));
        assertSchedules(1, BannerLoadRunnable.class, 5000, () -> first.b(new h(2, "Network error", "d")));
        BannerAdListener second = new BannerAdListener(a, 1);
        // The second banner follows the same rules: "will not fit" alone is enough to skip the
        // retry, and a code-2 error with a null message still gets the 5 s retry.
        assertSchedules(0, BannerLoadRunnable.class, 10000, () -> second.b(new h(1, "will not fit", "d")));
        assertSchedules(1, BannerLoadRunnable.class, 5000, () -> second.b(new h(2, null, "d")));
    }

    @Test
    public void interstitialFailuresRetryAfterRateLimitNoFillOrOther() {
        MainActivity a = start("en");
        InterstitialAdListener l = new InterstitialAdListener(a);
        Class<?> retry = AdSetupRunnable.class;
        // The message picks the delay more than the code does: too many failed requests or a
        // frequency cap waits 60 s, no fill waits 30 s, and anything else, including a null
        // message, waits 15 s.
        assertSchedules(1, retry, 60000, () -> l.b(new h(3, "Too many recently failed requests", "d")));
        assertSchedules(1, retry, 60000, () -> l.b(new h(0, "Frequency cap reached", "d")));
        assertSchedules(1, retry, 30000, () -> l.b(new h(3, "No fill.", "d")));
        assertSchedules(1, retry, 15000, () -> l.b(new h(0, "Internal error", "d")));
        assertSchedules(1, retry, 15000, () -> l.b(new h(2, null, "d")));
    }

    @Test
    public void loadedInterstitialIsShownOnTheThirdDefinition() {
        MainActivity a = start("en");
        int[] shown = {0};
        // Counts calls of b(Activity) in shown.
        gk ad = new gk() {
            @Override
            public void b(Activity activity) {
                shown[0]++;
            }
        };
        new InterstitialAdListener(a).d(ad);
        assertSame(ad, a.interstitialAd);
        // Two definitions leave the loaded interstitial unshown; the third shows it once.
        MainActivity.loadHtmlContent(a, "one", "en");
        MainActivity.loadHtmlContent(a, "two", "en");
        assertEquals(0, shown[0]);
        MainActivity.loadHtmlContent(a, "three", "en");
        assertEquals(1, shown[0]);
    }

    @Test
    public void visibleBannerWaits90sAndInterstitial10s() {
        // The app reads the wall clock, so the checks keep a second's margin.
        MainActivity a = start("en");
        long now = System.currentTimeMillis();
        a.bannerAdView.setVisibility(View.VISIBLE);
        // 89 s since the last load is under the 90 s wait, so the visible banner is not reloaded
        // and the time stays the same.
        a.lastBannerLoadTime = now - 89_000;
        a.loadBannerAd(a.bannerAdView);
        assertEquals(now - 89_000, a.lastBannerLoadTime);
        // A hidden banner loads regardless of the wait and stamps lastBannerLoadTime, which both
        // banners share.
        a.bannerAdView2.setVisibility(View.GONE);
        a.loadBannerAd(a.bannerAdView2);
        assertTrue(a.lastBannerLoadTime >= now);
        // At 91 s the visible banner reloads.
        a.lastBannerLoadTime = now - 91_000;
        a.loadBannerAd(a.bannerAdView);
        assertTrue(a.lastBannerLoadTime >= now);

        // The loading flag is cleared so only the 10 s wait decides: 9 s is too soon, while 11 s
        // starts a load and sets the flag.
        a.interstitialLoading = false;
        a.lastInterstitialAttempt = now - 9_000;
        a.loadInterstitialAd();
        assertEquals(now - 9_000, a.lastInterstitialAttempt);
        a.lastInterstitialAttempt = now - 11_000;
        a.loadInterstitialAd();
        assertTrue(a.lastInterstitialAttempt >= now);
        assertTrue(a.interstitialLoading);
    }
}
