// Stand-in for Volley's cache dispatcher thread as the app's code names it: real CacheDispatcher; setting C before interrupt() stops it.
package y2;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.google.android.gms.internal.ads.w7_2;

import java.util.concurrent.BlockingQueue;

public final class b_2 extends CacheDispatcher {
    public boolean C;
    private boolean quitting;

    public b_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, w7_2 cache,
            x4.e_2 delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        // quit() sets Volley's own stop flag and interrupts again.
        if (C && !quitting) {
            quitting = true;
            quit();
        } else {
            super.interrupt();
        }
    }
}
