// Stand-in for Kotlin's listOf(vararg) under the invented name the files use: the elements as a list.
package app.util;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List<Object> listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
