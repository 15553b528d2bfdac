package ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * kind 9: the error listener of a manual ad request; hands the error to the request's
 * ManualAdResponseHandler.
 */
public final class ManualAdErrorListener implements Response.ErrorListener {
    public final ManualAdResponseHandler callback;
    public final int kind;

    public ManualAdErrorListener(ManualAdResponseHandler callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.callback.onAdError(error);
    }
}
