// Stand-in for Firebase transport's event (not served here): a payload and its metadata.
package c4;

import java.util.Map;

public final class h {
    public final String a;
    public final Map<String, String> b;

    public h(String a, Map<String, String> b) {
        this.a = a;
        this.b = b;
    }

    /** A builder prefilled with this event. */
    public a0.k0_2 c() {
        return new a0.k0_2(a, b);
    }
}
