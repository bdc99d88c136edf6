// Stand-in for Dagger's MapBuilder (dagger.internal) under the invented name c7.MapBuilder: puts entries in
// order and builds an unmodifiable map (bb.IndexedProviderG).
package c7;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;

    public MapBuilder(int expectedSize) {
        entries = new LinkedHashMap<>(Math.max(16, expectedSize * 2));
    }

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public bb.BonusUtils build() {
        return new bb.IndexedProviderG(entries);
    }
}
