// Stand-in for kotlin.collections.EmptyList (Kotlin stdlib, internal there) under the name the files
// use: INSTANCE is the stdlib's own empty list (emptyList()).
package lists;

public final class EmptyList {
    private EmptyList() {
    }

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
