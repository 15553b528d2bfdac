// Stand-in for the Google Mobile Ads SDK's logger (not served here): writes to Android's log.
package z4;

import android.util.Log;

public final class h {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
