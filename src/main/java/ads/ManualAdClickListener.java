/*
 * Opens a manual ad's link when its view is clicked, by starting a VIEW intent for the parsed URI
 * from the activity. A null or empty link makes the click do nothing. If no app can handle the
 * intent, the error is logged instead of being thrown.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.ManualAd;

import net.elvotro.dictionary.MainActivity;

import support.AppLog;

public final class ManualAdClickListener implements View.OnClickListener {
    public final ManualAd ad;
    public final MainActivity activity;
    public final int adIndex;

    public ManualAdClickListener(MainActivity activity, ManualAd ad, int adIndex) {
        this.activity = activity;
        this.ad = ad;
        this.adIndex = adIndex;
    }

    @Override
    public final void onClick(View view) {
        String target = this.ad.link;
        if (target != null && !target.isEmpty()) {
            AppLog.i("Manual ad " + this.adIndex + " clicked, opening: " + target);
            try {
                Uri uri = Uri.parse(target);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                AppLog.i("Could not open URL: " + target + " - " + ex.getMessage());
            }
        }
    }
}
