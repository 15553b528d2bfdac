package y7;

import androidx.appcompat.app.g_2;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * kind selects the role: 19 is an ad request's builder, 4 hands the ad server's answer to g_2, and
 * the s3.e_2 constructor holds the consent request's parameters.
 */
public final class c_2 implements Response.Listener<JSONObject> {
    public final int kind;
    public final Object target;

    public c_2(int kind) {
        this(null, kind);
    }

    public c_2(s3.e_2 params) {
        this(params, 0);
    }

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(JSONObject response) {
        ((g_2) this.target).onAdResponse(response);
    }
}
