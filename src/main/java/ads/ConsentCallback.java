package ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import net.elvotro.dictionary.MainActivity;

/**
 * Kind 0 answers a successful consent update: it shows the consent form if one is required and
 * hands the form's result to next, the kind 1 callback. Kind 1 starts the ads SDK through
 * AppTaskRunner.initializeAds, which goes on only when the form reported no error.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final MainActivity activity;
    public final Object next;

    public ConsentCallback(int kind, MainActivity activity, Object next) {
        this.kind = kind;
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, (ConsentCallback) next);
    }

    @Override
    public final void onConsentFormDismissed(a2.a_2 formError) {
        new InitCallbackForwarder(new AppTaskRunner(kind, activity, next)).onInitRequested(formError);
    }
}
