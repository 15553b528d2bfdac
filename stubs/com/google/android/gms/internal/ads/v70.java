// Stand-in for the Google Mobile Ads SDK's start-up listener (not served here).
package com.google.android.gms.internal.ads;

public final class v70 {
    public v70(v4.a2_2 sdk, int kind) {
    }
}
