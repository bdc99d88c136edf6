// Stand-in for the Kotlin stdlib's CollectionsKt.throwIndexOverflow (forEachIndexed's overflow check)
// under the invented name iteration.IndexChecks.
package iteration;

public final class IndexChecks {
    private IndexChecks() { }
    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
