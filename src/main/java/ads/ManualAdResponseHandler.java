/*
 * Takes the ad server's answer for one of two manual ad slots and either shows the ad in that
 * slot's ImageView or hides the slot. The success path and the error path both first clear the
 * slot's loading flag on the activity, so a later request for that slot can start. On success the
 * picture is loaded through Glide, the view is made visible and a click listener carrying the ad
 * and its position is attached.
 */
package ads;

import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import model.ManualAd;

import net.elvotro.dictionary.MainActivity;

import support.AppLog;

import org.json.JSONObject;

/**
 * The ad server's answer for one manual ad position (1 = manualAdView1, others = manualAdView2).
 * The server answers {"ad":{"image_url":"...","link":"..."}}, or 404 when it has no ad.
 */
public final class ManualAdResponseHandler {
    public final MainActivity activity;
    public final int position;

    public ManualAdResponseHandler(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public final void onAdResponse(JSONObject response) {
        clearLoading();
        // optJSONObject gives null when "ad" is missing or is not an object, and that is handled
        // as having no ad.
        JSONObject json = response.optJSONObject("ad");
        if (json == null) {
            AppLog.i("No manual ad for position " + this.position);
            MainActivity.hideManualAd(this.activity, this.position);
            return;
        }
        // optString gives an empty string for a missing key, so an ad without image_url or link is
        // still built.
        ManualAd ad = new ManualAd(json.optString("image_url"), json.optString("link"));
        // Any position other than 1, including 0, maps to manualAdView2.
        ImageView view = (this.position == 1) ? this.activity.manualAdView1 : this.activity.manualAdView2;
        AppLog.i("Showing manual ad " + this.position + ": " + ad.imageUrl);
        Glide.with(this.activity).load(ad.imageUrl).into(view);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new ManualAdClickListener(this.activity, ad, this.position));
    }

    public final void onAdError(VolleyError error) {
        clearLoading();
        AppLog.i("Manual ad " + this.position + " failed: " + error);
        MainActivity.hideManualAd(this.activity, this.position);
    }

    private void clearLoading() {
        if (this.position == 1) {
            this.activity.manualAd1Loading = false;
        } else {
            this.activity.manualAd2Loading = false;
        }
    }
}
