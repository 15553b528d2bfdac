package ads;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * kind selects the role: 19 is an ad request's builder, 4 hands the ad server's answer to
 * ManualAdResponseHandler, and the s3.e_2 constructor holds the consent request's parameters.
 */
public final class RequestHolder implements Response.Listener<JSONObject> {
    public final int kind;
    public final Object target;

    public RequestHolder(int kind) {
        this(null, kind);
    }

    public RequestHolder(s3.e_2 params) {
        this(params, 0);
    }

    public RequestHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(JSONObject response) {
        ((ManualAdResponseHandler) this.target).onAdResponse(response);
    }
}
