package collections;

import java.util.HashMap;

public final class HashedLinkedEntryMap extends LinkedEntryMap {

    public final HashMap mHashMap = new HashMap();

    @Override
    public final LinkedEntry findEntry(Object key) {
        return (LinkedEntry) mHashMap.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        LinkedEntry existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        super.put(key, value);
        mHashMap.put(key, tail);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        mHashMap.remove(key);
        return removed;
    }
}
