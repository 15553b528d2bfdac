// Stand-in for the consent SDK's debug settings (not served here): the test device ids it was built with.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;

public final class f1_2 {
    public final Context context;
    public final List testDeviceIds;

    public f1_2(Context context, List testDeviceIds) {
        this.context = context;
        this.testDeviceIds = testDeviceIds;
    }
}
