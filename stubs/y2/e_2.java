// Stand-in for Volley's network dispatcher thread as the app's code names it: real NetworkDispatcher; setting C before interrupt() stops it.
package y2;

import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.google.android.gms.internal.ads.w7_2;

import java.util.concurrent.BlockingQueue;

public final class e_2 extends NetworkDispatcher {
    public boolean C;
    private boolean quitting;

    public e_2(BlockingQueue<Request<?>> queue, i6.i_2 network, w7_2 cache, x4.e_2 delivery) {
        super(queue, network, cache, delivery);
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
