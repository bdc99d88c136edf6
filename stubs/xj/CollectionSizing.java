// Stand-in for kotlin.collections.MapsKt.mapCapacity (Kotlin stdlib) under the name the files use.
package xj;

public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
