// Stand-in for a Play services main-thread executor (not served here): posts to the main Looper.
package c4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class q_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
