// Stand-in for the Kotlin stdlib's index-overflow check (checkIndexOverflow) as R8 left it in a loop,
// without its index, under the invented name io.IndexChecks: with no index given there is nothing to check.
package io;

public final class IndexChecks {
    private IndexChecks() { }
    public static void checkIndex() { }
}
