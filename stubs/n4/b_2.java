// Stand-in for the Google Mobile Ads SDK's banner listener (not served here): b failed, h loaded, z clicked, d impression.
package n4;

public abstract class b_2 {
    public void b(h error) {
    }

    public void h() {
    }

    public void z() {
    }

    public void d() {
    }
}
