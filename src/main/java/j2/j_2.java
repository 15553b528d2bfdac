package j2;

import androidx.appcompat.app.g_2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** kind 9: the error listener of a manual ad request; hands the error to the request's g_2. */
public final class j_2 implements Response.ErrorListener {
    public final g_2 callback;
    public final int kind;

    public j_2(g_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.callback.onAdError(error);
    }
}
