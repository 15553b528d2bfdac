// Stand-in for the Google Mobile Ads SDK's executors (not served here): a background thread and the main thread.
package z4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class a_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = r -> new Handler(Looper.getMainLooper()).post(r);
}
