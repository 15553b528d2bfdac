// Stand-in for an outside collections library's array map (not served here): a plain HashMap.
package s;

import java.util.HashMap;

public final class b_2<K, V> extends HashMap<K, V> {
}
