// Stand-in for the Google Mobile Ads SDK's loaded interstitial (not served here): showing it shows nothing.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class gk extends a5.a_2 {
    public v4.k0_2 c = new v4.k0_2();

    public void b(Activity activity) {
    }
}
