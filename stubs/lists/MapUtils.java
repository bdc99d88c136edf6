// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) (Kotlin stdlib) under the name the files
// use: a LinkedHashMap of the pairs in their order (a later pair with the same key wins).
package lists;

public final class MapUtils {
    private MapUtils() {
    }

    public static java.util.Map mapOf(core.Pair[] pairs) {
        java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>(Math.max(16, pairs.length * 2));
        for (core.Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
