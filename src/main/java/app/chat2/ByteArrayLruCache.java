/*
 * A LinkedHashMap that answers lookups only for String keys and removals only for String keys with
 * byte[] values, returning false, null or the given default for anything else. It drops its eldest
 * entry once an insert takes it past 20 entries.
 */
package app.chat2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ByteArrayLruCache extends LinkedHashMap {
    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        return !(obj instanceof String) ? false : super.containsKey((String) obj);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        return !(obj instanceof byte[]) ? false : super.containsValue((byte[]) obj);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        return !(obj instanceof String) ? null : (byte[]) super.get((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object obj, Object defaultValue) {
        return !(obj instanceof String) ? defaultValue : (byte[]) super.getOrDefault((String) obj, (byte[]) defaultValue);
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean remove(Object obj, Object value) {
        if ((obj instanceof String) && (value instanceof byte[])) {
            return super.remove((String) obj, (byte[]) value);
        }
        return false;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Checked after each insert: at 21 entries the eldest one, by access or insertion order as
        // the constructor chose, is removed, which leaves 20.
        return super.size() > 20;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        return !(obj instanceof String) ? null : (byte[]) super.remove((String) obj);
    }

    public ByteArrayLruCache(int i, float f, boolean accessOrder) {
        super(i, f, accessOrder);
    }
}
