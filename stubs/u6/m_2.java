// Stand-in for the Play services Task (not served here): a result set once, with completion listeners queued in b.
package u6;

import java.util.ArrayDeque;

public final class m_2 {
    public final Listeners b = new Listeners();
    public volatile boolean complete;
    public volatile Object result;

    public void setResult(Object value) {
        result = value;
        complete = true;
        o();
    }

    /** Runs the queued listeners once the task is complete. */
    public void o() {
        k_2 listener;
        while (complete && (listener = b.poll()) != null) {
            listener.onComplete(this);
        }
    }

    public static final class Listeners {
        private final ArrayDeque<k_2> queue = new ArrayDeque<>();

        public synchronized void b(k_2 listener) {
            queue.add(listener);
        }

        synchronized k_2 poll() {
            return queue.poll();
        }
    }
}
