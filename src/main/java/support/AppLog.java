package support;

import android.util.Log;

/** The app's log helper: writes to Android's log under one tag. */
public final class AppLog {
    public static final String TAG = "Tabir";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
