package ads;

import com.google.android.ump.ConsentInformation;

import support.AppLog;

/**
 * Kind 1 answers a failed consent update: it logs the error and hands it to the kind 1
 * ConsentCallback, so the ads SDK is not started.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public ConsentFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(a2.a_2 formError) {
        AppLog.i("Consent update failed: " + formError.a + " " + formError.b);
        ((ConsentCallback) target).onConsentFormDismissed(formError);
    }
}
