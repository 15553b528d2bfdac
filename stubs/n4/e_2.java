// Stand-in for the Google Mobile Ads SDK's ad request (not served here): made from its builder.
package n4;

public final class e_2 {
    public final ads.RequestHolder builder;

    public e_2(ads.RequestHolder builder) {
        this.builder = builder;
    }
}
