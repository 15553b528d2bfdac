package maps;

import java.util.HashMap;
import java.util.Map;

/** The data map a push message carries: string keys to string values. */
public final class PayloadMap extends HashMap<String, String> {
    public PayloadMap(Map<String, String> data) {
        super(data);
    }
}
