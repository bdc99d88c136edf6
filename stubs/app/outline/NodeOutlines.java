// Stand-in for Compose's set-composite-key-hash step of a node's update (Jetpack Compose runtime), as R8
// outlined it, under the invented name app.outline.NodeOutlines: hands on to helpers.NodeHelpers.
package app.outline;

public final class NodeOutlines {
    private NodeOutlines() { }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        helpers.NodeHelpers.updateKeyHash(hash, composer, key, setter);
    }
}
