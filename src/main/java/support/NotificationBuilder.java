/*
 * Gathers a notification's title, text, tap intent, sound, auto-cancel flag and small icon, then
 * hands them all to a platform Notification.Builder in build. The caller fills the public fields
 * and calls the setters first. build reads them at the moment it runs, and each call makes a new
 * Notification.
 */
package support;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

/** Collects a notification's parts and builds it with the platform Notification.Builder. */
public final class NotificationBuilder {
    /**
     * 5 * 1024 = 5120 characters.
     */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /** Holds the small icon the caller sets. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private Uri sound;
    private boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text to the length a notification keeps. */
    public static CharSequence prepareText(CharSequence text) {
        // Null and short text pass through unchanged; a 6000-character text comes back as its
        // first 5120 characters.
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public Notification build() {
        // Channels exist only from Android 8.0 (O), so older versions get a builder without the
        // channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // The small icon is read from notification.icon, so it must be set before build.
        return builder.setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setSound(sound)
                .setAutoCancel(autoCancel)
                .build();
    }
}
