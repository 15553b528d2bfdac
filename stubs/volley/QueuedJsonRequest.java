// Stand-in for a Volley JSON request as the app's code queues it by hand: real JsonObjectRequest that leaves its RequestQueueParts when answered.
package volley;

import ads.ManualAdErrorListener;
import ads.RequestHolder;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class QueuedJsonRequest extends JsonObjectRequest {
    public RequestQueueParts queue;

    /** Ad answers are not cached: shouldCache() is false, so the request goes straight to the network queue. */
    public QueuedJsonRequest(String url, RequestHolder listener, ManualAdErrorListener errorListener) {
        super(url, listener, errorListener);
        setShouldCache(false);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        finished();
        super.deliverResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        finished();
        super.deliverError(error);
    }

    /** What RequestQueue.finish does: the request leaves the queue's current requests. */
    private void finished() {
        synchronized (queue.currentRequests) {
            queue.currentRequests.remove(this);
        }
    }
}
