// Stand-in for the parts of Volley's RequestQueue that the app's code fills and starts by hand (glue for real Volley 1.2.1).
package volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueueParts {
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final Set<Request<?>> currentRequests = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public final Cache cache;
    public final Network network;
    public final ResponseDelivery delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final NetworkDispatcherThread[] dispatchers = new NetworkDispatcherThread[4];
    public Thread cacheDispatcher;

    public RequestQueueParts(Cache cache, Network network) {
        this.cache = cache;
        this.network = network;
    }

    /** Volley's "request queued" event; this queue has no event listeners to tell. */
    public final void sendRequestQueuedEvent() {
    }
}
