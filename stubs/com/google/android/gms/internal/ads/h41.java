// Stand-in for a string helper of the Google Mobile Ads SDK (not served here): joins three strings.
package com.google.android.gms.internal.ads;

public final class h41 {
    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }
}
