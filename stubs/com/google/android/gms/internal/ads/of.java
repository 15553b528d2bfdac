// Stand-in for the Google Mobile Ads SDK's flags (not served here): Ka (start up in the background) is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class of {
    public static final Object Ka = Boolean.FALSE;

    public static void a(Context context) {
    }
}
