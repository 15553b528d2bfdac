/*
 * Creates the notification channel with id and name both "MyChannel" at default importance, and
 * turns on its lights and vibration.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the channel that push notifications are posted on (API 26+). */
public final class NotificationChannels {
    public static NotificationChannel create() {
        return new NotificationChannel("MyChannel", "MyChannel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Like vibration, this takes effect only if set before the channel is registered with
     * NotificationManager.
     */
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
