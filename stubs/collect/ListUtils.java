// Stand-in for kotlin.collections.CollectionsKt (zip, plus) (Kotlin stdlib) under the name the
// files use, handing on to the real stdlib.
package collect;

import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** zip: kotlin.Pair of the elements at each index, as long as the shorter one. */
    public static List zip(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.zip(first, second);
    }

    /** plus: the elements and then the element. */
    public static List plus(Collection elements, Object element) {
        return kotlin.collections.CollectionsKt.plus(elements, element);
    }
}
