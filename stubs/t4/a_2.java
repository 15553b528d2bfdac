// Stand-in for the Google Mobile Ads SDK's initialization status (not served here).
package t4;

public final class a_2 {
    @Override
    public String toString() {
        return "ready";
    }
}
