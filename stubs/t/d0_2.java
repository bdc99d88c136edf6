// Stand-in for a Jetpack Compose runtime helper under R8's name t.d0_2: x(hash, composer, hash,
// setter) sets a node's compositeKeyHash (nothing to set in the stand-in).
package t;

public final class d0_2 {
    private d0_2() { }
    @SuppressWarnings("rawtypes")
    public static void x(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) { }
}
