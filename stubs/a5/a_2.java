// Stand-in for the Google Mobile Ads SDK's interstitial (not served here): every load answers "no fill" on the main thread.
package a5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, n4.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(n4.h.noFill()));
    }
}
