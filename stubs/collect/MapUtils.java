// Stand-in for kotlin.collections.MapsKt (mapOf, toMap) (Kotlin stdlib) under the name the files
// use: the pairs in order; a pair is kotlin.Pair or a stand-in pair.
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Object[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    private static void put(Map map, Object pair) {
        if (pair instanceof kotlin.Pair) {
            map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
        } else {
            map.put(((core.Pair) pair).first, ((core.Pair) pair).second);
        }
    }
}
