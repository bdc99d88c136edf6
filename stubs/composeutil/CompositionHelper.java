// Stand-in for a Jetpack Compose runtime helper under the invented name composeutil.CompositionHelper:
// applyCompositeKeyHash(hash, composer, hash, setter) sets a node's compositeKeyHash, as t.d0_2.x does
// (nothing to set in the stand-in).
package composeutil;

public final class CompositionHelper {
    private CompositionHelper() { }
    @SuppressWarnings("rawtypes")
    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        t.d0_2.x(hash, composer, key, setter);
    }
}
