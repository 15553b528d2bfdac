/*
 * Feeds data messages straight into MyFirebaseMessagingService.onMessageReceived and checks the
 * outcome for each type. Types 1 and 2 post a notification, 6 opens the url at once, a message
 * without a type posts nothing, and 5 opens the url only when its pacing allows. Type 5 keeps its
 * state in the lastNotif preferences: the last show date, the url and a show count per url, which
 * type5 seeds before sending.
 */
package net.elvotro.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import net.elvotro.dictionary.firebase.MyFirebaseInstanceIDService;
import net.elvotro.dictionary.firebase.MyFirebaseMessagingService;
import net.elvotro.tabirkhab.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push messages handed to the services by hand, as the push service would. */
public class PushMessagesTest extends AppTestBase {
    static final String URL = "https://example.com/app";
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("lastNotif", 0);

    /**
     * pairs alternate key and value, and each message goes to a newly built and created service.
     */
    void send(String... pairs) {
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    Notification posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    }

    /** Sends type 5 (all 2, second 3, third 5 days) after the last show daysAgo, shown count times; returns the opened url. */
    String type5(int daysAgo, int count) {
        // A negative daysAgo writes nothing, which stands for a url never shown; otherwise the
        // date is written in the yyyy-MM-dd form that daysBetween is called with below.
        if (daysAgo >= 0) prefs.edit().putString("lastShow", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(System.currentTimeMillis() - daysAgo * 86400000L)).putString(URL, URL).putInt("count:" + URL, count).commit();
        send("type", "5", "url", URL, "all_notifs", "2", "second_notif", "3", "third_notif", "5");
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    @Test
    public void type1PostsNotificationOpeningUrl() {
        send("type", "1", "url", URL, "title", "New", "message", "Hi");
        Notification n = posted();
        assertEquals("MyChannel", n.getChannelId());
        Intent opens = shadowOf(n.contentIntent).getSavedIntents()[0];
        assertEquals(URL, opens.getDataString());
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void type2PostsNotificationTitledWithAppName() {
        send("type", "2", "message", "Hi");
        assertEquals(app.getString(R.string.app_name), posted().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void messageWithoutTypePostsNothing() {
        send("message", "Hi");
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void type6OpensUrlAsNewTask() {
        send("type", "6", "url", URL);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(URL, started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void type5OpensFirstTimeThenWaitsForAllNotifs() {
        assertEquals(URL, type5(-1, 0));
        assertEquals(1, prefs.getInt("count:" + URL, 0));
        assertNull(type5(1, 1));
    }

    @Test
    public void type5FollowsSecondAndThirdRules() {
        // With one show so far, 2 days is too soon and 3 days opens the url (second_notif 3); with
        // two shows, 4 days is too soon and 5 opens it (third_notif 5), raising the count to 3.
        assertNull(type5(2, 1));
        assertEquals(URL, type5(3, 1));
        assertNull(type5(4, 2));
        assertEquals(URL, type5(5, 2));
        assertEquals(3, prefs.getInt("count:" + URL, 0));
    }

    @Test
    public void onNewTokenLogs() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onNewToken("tok1");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "token is: tok1".equals(l.msg)));
    }

    @Test
    public void startFetchesToken() throws Exception {
        // Clearing the static instance makes getInstance build a fresh one, so the token must come
        // from this start; the loop polls up to 50 × 20 ms because the token can arrive after
        // start returns.
        FirebaseMessaging.instance = null;
        start(null);
        for (int i = 0; i < 50 && FirebaseMessaging.getInstance().token == null; i++) Thread.sleep(20);
        assertNotNull(FirebaseMessaging.getInstance().token);
    }

    @Test
    public void daysBetweenCountsAcrossMonthEnd() {
        // January 30 to February 2 is 3 days, so the count has to carry across the month end
        // instead of subtracting day numbers.
        assertEquals(3, MyFirebaseMessagingService.daysBetween("2024-01-30", "2024-02-02"));
    }
}
