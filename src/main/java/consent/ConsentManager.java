package consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.y2_2;

/**
 * Holds the consent SDK's information for the app. One instance is kept in {@link #instance}.
 */
public final class ConsentManager {
    public static ConsentManager instance;
    public final y2_2 consentInformation;

    public ConsentManager(Activity activity) {
        this.consentInformation = new y2_2();
    }
}
