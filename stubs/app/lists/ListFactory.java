// Stand-in for Kotlin's listOf(vararg) (kotlin.collections.CollectionsKt) under an invented name.
package app.lists;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
