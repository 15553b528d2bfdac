// Stand-in for the Google Mobile Ads SDK's ad size (not served here).
package n4;

public final class f {
    public static final f h = new f(320, 50);
    public final int width, height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
