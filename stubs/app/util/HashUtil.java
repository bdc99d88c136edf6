// Stand-in for Compose's set-composite-key-hash step of a node's update (Jetpack Compose runtime), as R8
// outlined it, under the invented name app.util.HashUtil: hands on to helpers.NodeHelpers.
package app.util;

public final class HashUtil {
    private HashUtil() { }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        helpers.NodeHelpers.updateKeyHash(hash, composer, key, setter);
    }
}
