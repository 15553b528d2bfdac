// Stand-in for the Google Mobile Ads SDK's adapter list (not served here): empty.
package com.google.android.gms.internal.ads;

public final class pl {
}
