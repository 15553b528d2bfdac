// Stand-in for Volley's cache dispatcher thread as the app's code starts it: real CacheDispatcher; setting quitRequested before interrupt() stops it.
package volley;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public final class CacheDispatcherThread extends CacheDispatcher {
    public boolean quitRequested;
    private boolean quitting;

    public CacheDispatcherThread(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache,
            ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        // quit() sets Volley's own stop flag and interrupts again.
        if (quitRequested && !quitting) {
            quitting = true;
            quit();
        } else {
            super.interrupt();
        }
    }
}
