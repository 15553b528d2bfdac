// Stand-in for the Google Mobile Ads SDK's start-up switches (not served here): both are off.
package com.google.android.gms.internal.ads;

public final class pg {
    public static final pg a = new pg();
    public static final pg b = new pg();

    public Object s() {
        return Boolean.FALSE;
    }
}
