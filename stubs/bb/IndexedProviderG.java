// Stand-in for Guava's RegularImmutableMap under the invented name bb.IndexedProviderG: the entries a
// c7.MapBuilder put, in their order, unmodifiable.
package bb;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class IndexedProviderG extends BonusUtils {
    private final Map<Object, Object> entries;

    public IndexedProviderG(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
