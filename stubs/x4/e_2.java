// Stand-in for Volley's response delivery as the app's code names it: real ExecutorDelivery posting to the main thread.
package x4;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.ExecutorDelivery;

public final class e_2 extends ExecutorDelivery {
    public e_2() {
        super(new Handler(Looper.getMainLooper()));
    }
}
