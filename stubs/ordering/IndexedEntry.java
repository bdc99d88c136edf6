// Stand-in for Kotlin's IndexedValue (kotlin.collections, an element with its index, as
// withIndex() yields it) under an invented name; FieldComparator kind 11 orders these by index.
package ordering;

public final class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
