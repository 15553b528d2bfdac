// Stand-in for the Google Mobile Ads SDK's ad request (not served here): made from its builder.
package n4;

public final class e_2 {
    public final y7.c_2 builder;

    public e_2(y7.c_2 builder) {
        this.builder = builder;
    }
}
