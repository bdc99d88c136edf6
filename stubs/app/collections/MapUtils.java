// Stand-in for kotlin.collections.MapsKt (mapOf, toMap) (Kotlin stdlib) under the name the files use: the called members only,
// handing on to the real stdlib.
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** mapOf: the pairs in order; a pair is kotlin.Pair or one of the stand-in pairs. */
    public static Map mapOf(Object... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }


    private static void put(Map map, Object pair) {
        if (pair instanceof kotlin.Pair) {
            map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
        } else if (pair instanceof core.Pair) {
            map.put(((core.Pair) pair).first, ((core.Pair) pair).second);
        } else {
            map.put(((app.lang.Pair) pair).first, ((app.lang.Pair) pair).second);
        }
    }
}
