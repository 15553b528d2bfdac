// Stand-in for the consent SDK's update task (not served here): no network; consent is not required, so it always succeeds.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.d_2;
import com.google.android.gms.internal.consent_sdk.y2_2;
import com.google.android.ump.ConsentInformation;

public final class ps implements Runnable {
    public final d_2 loader;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public ps(d_2 loader, Activity activity, ads.RequestHolder params, ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.loader = loader;
        this.success = success;
    }

    @Override
    public void run() {
        y2_2 info = (y2_2) loader.i;
        synchronized (info.c) {
            info.updated = true;
        }
        success.onConsentInfoUpdateSuccess();
    }
}
