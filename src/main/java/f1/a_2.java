package f1;

/** One manual ad from the ad server: A is the link it opens, imageUrl the address of its picture. */
public final class a_2 {
    public final Object A;
    public final String imageUrl;

    public a_2(String imageUrl, String link) {
        this.imageUrl = imageUrl;
        this.A = link;
    }
}
