package model;

/** One manual ad from the ad server: link is the address it opens, imageUrl the address of its picture. */
public final class ManualAd {
    public final String link;
    public final String imageUrl;

    public ManualAd(String imageUrl, String link) {
        this.imageUrl = imageUrl;
        this.link = link;
    }
}
