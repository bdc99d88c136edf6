// Stand-in for androidx.compose.runtime.Updater.set of the compound key hash (Jetpack Compose
// runtime) under the invented name helpers.NodeHelpers (the stand-in keeps no key hash).
package helpers;

public final class NodeHelpers {
    private NodeHelpers() { }
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        t.d0_2.x(hash, composer, key, setter);
    }
}
