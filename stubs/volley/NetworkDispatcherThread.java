// Stand-in for Volley's network dispatcher thread as the app's code starts it: real NetworkDispatcher; setting quitRequested before interrupt() stops it.
package volley;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public final class NetworkDispatcherThread extends NetworkDispatcher {
    public boolean quitRequested;
    private boolean quitting;

    public NetworkDispatcherThread(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
