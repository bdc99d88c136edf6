// Stand-in for kotlin.collections.CollectionsKt (Kotlin stdlib) under the name the files use.
package collections;

public final class Iterables {
    private Iterables() {
    }

    public static boolean contains(Iterable source, Object element) {
        return kotlin.collections.CollectionsKt.contains(source, element);
    }
}
