// Stand-in for Firebase's component container (not served here): returns the instance registered for a type.
package r2;

import java.util.HashMap;

public final class g_2 {
    private final HashMap<Class<?>, Object> instances = new HashMap<>();

    public g_2 register(Class<?> type, Object instance) {
        instances.put(type, instance);
        return this;
    }

    public Object b(Class<?> type) {
        return instances.get(type);
    }
}
