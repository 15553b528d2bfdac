// Stand-in for the consent SDK's request parameters builder (not served here): the debug settings.
package s3;

public final class e_2 {
    public com.google.android.gms.internal.ads.f1_2 y;
}
