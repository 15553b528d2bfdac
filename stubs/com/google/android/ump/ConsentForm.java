// Stand-in for the consent (UMP) SDK's form listener (not served here).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(a2.a_2 formError);
    }
}
