/*
 * Runs AdServer on a free local port and points the app at it through the adserver.url system
 * property. It then checks MainActivity's manual ad slots: the query sent, which of the two views
 * shows the ad, the click, a skipped second load, and a hidden view when no ad comes back.
 * android_id is fixed so the device id in the query is known, and the property is put back after
 * each test. Loads finish outside the test's own steps, so await polls the two loading flags.
 */
package net.elvotro.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import ads.BannerAdListener;
import adserver.AdServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Manual ads from the replacement ad server on 127.0.0.1 when the Google banners fail. */
public class ManualAdsTest extends AppTestBase {
    private AdServer server;
    private String previousUrl;

    @Before
    public void startServer() throws Exception {
        previousUrl = System.getProperty("adserver.url");
        // Port 0 lets the system choose a free port, which is read back when the url is built.
        server = new AdServer(0, new File("stubs/adserver"));
        System.setProperty("adserver.url", "http://127.0.0.1:" + server.server.getAddress().getPort());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "dev-7");
    }

    @After
    public void stopServer() {
        server.server.stop(0);
        System.setProperty("adserver.url", previousUrl);
    }

    /** Idles the main looper until no manual ad is loading (at most 5 s). */
    private static MainActivity await(MainActivity activity) throws InterruptedException {
        // 250 rounds of 20 ms cap the wait at about 5 s; if a flag stays set, the loop just ends
        // and the assertions below decide.
        for (int i = 0; i < 250; i++) {
            idle();
            Thread.sleep(20);
            if (!activity.manualAd1Loading && !activity.manualAd2Loading) {
                break;
            }
        }
        idle();
        return activity;
    }

    @Test
    public void failedBannerShowsTheServersAdInItsViewAndTheClickOpensTheLink() throws Exception {
        MainActivity activity = await(start("en"));
        MainActivity.hideManualAd(activity, 1);
        MainActivity.hideManualAd(activity, 2);
        // Per the assertions, this call for slot 1 leads to a query with the package name, the
        // fixed device id and the saved language, and the ad lands in manualAdView2 while
        // manualAdView1 stays hidden.
        new BannerAdListener(activity, 1).b(n4.h.noFill());
        await(activity);
        assertEquals("app_id=" + activity.getPackageName() + "&device_id=dev-7&language=en", server.lastQuery);
        assertEquals(View.GONE, activity.manualAdView1.getVisibility());
        assertEquals(View.VISIBLE, activity.manualAdView2.getVisibility());
        activity.manualAdView2.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/dictionary/en", intent.getDataString());
    }

    @Test
    public void secondRequestWhileOneIsLoadingIsSkipped() throws Exception {
        MainActivity activity = await(start("en"));
        // The count is read after start's own loads have settled, so two loads issued back to back
        // must add only one request.
        int before = server.requests.get();
        MainActivity.loadManualAd(activity, 1);
        MainActivity.loadManualAd(activity, 1);
        await(activity);
        assertEquals(before + 1, server.requests.get());
    }

    @Test
    public void languageWithoutAdOrServerDownHidesTheViewAndClearsTheFlag() throws Exception {
        MainActivity activity = await(start("en"));
        // The test relies on the server having no ad for de, so the answer is 404 and the slot
        // must end hidden with its flag cleared.
        activity.getSharedPreferences("LanguageSettings", 0).edit().putString("SelectedLanguage", "de").commit();
        MainActivity.loadManualAd(activity, 1);
        await(activity);
        assertEquals(View.GONE, activity.manualAdView1.getVisibility());
        assertFalse(activity.manualAd1Loading);

        // Once the server is stopped, the request count does not move, so the load fails before
        // reaching the handler and must still clear its flag.
        server.server.stop(0);
        int before = server.requests.get();
        MainActivity.loadManualAd(activity, 2);
        await(activity);
        assertEquals(before, server.requests.get());
        assertEquals(View.GONE, activity.manualAdView2.getVisibility());
        assertFalse(activity.manualAd2Loading);
    }

    @Test
    public void loadedGoogleBannerHidesTheManualAd() throws Exception {
        MainActivity activity = await(start("en"));
        MainActivity.loadManualAd(activity, 1);
        await(activity);
        assertEquals(View.VISIBLE, activity.manualAdView1.getVisibility());
        new BannerAdListener(activity, 0).h();
        assertEquals(View.GONE, activity.manualAdView1.getVisibility());
        assertFalse(activity.manualAdView1.hasOnClickListeners());
    }
}
