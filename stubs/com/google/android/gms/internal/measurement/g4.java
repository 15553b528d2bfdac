// Stand-in for the log helper of Google's measurement SDK (not served here): writes to Android's log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class g4 {
    public static final String TAG = "Tabir";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
