// Stand-in for a Volley JSON request as the app's code names it: real JsonObjectRequest whose queue (E), sequence (D) and should-cache (F) the app sets as plain fields.
package z2;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.internal.ads.m7_2;

import org.json.JSONObject;

public final class d_2 extends JsonObjectRequest {
    public m7_2 E;
    public int D;
    /** Ad answers are not cached: false sends the request straight to the network queue. */
    public boolean F;

    public d_2(String url, ads.RequestHolder listener, ads.ManualAdErrorListener errorListener) {
        super(url, listener, errorListener);
        setShouldCache(false);
    }

    public final void a(String marker) {
        addMarker(marker);
    }

    @Override
    public int compareTo(Request<JSONObject> other) {
        return D - ((d_2) other).D;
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
        synchronized (E.b) {
            E.b.remove(this);
        }
    }
}
