// Stand-in for Firebase transport's event builder (not served here): adds metadata and builds the event.
package a0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class k0_2 {
    private final String payload;
    private final LinkedHashMap<String, String> metadata;

    public k0_2(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = new LinkedHashMap<>(metadata);
    }

    public k0_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public c4.h c() {
        return new c4.h(payload, metadata);
    }
}
