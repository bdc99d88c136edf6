// Stand-in for Compose's set-composite-key-hash step of a node's update (Jetpack Compose runtime), as R8
// outlined it, under the invented name app.util.HashUtil: hands on to helpers.NodeHelpers; stringWithSpacer(height,
// id, modifier, composer, composer) adds a Spacer of that height (dp) and returns stringResource(id).
package app.util;

public final class HashUtil {
    private HashUtil() { }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        helpers.NodeHelpers.updateKeyHash(hash, composer, key, setter);
    }

    public static String stringWithSpacer(float height, int id, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, androidx.compose.runtime.Composer textComposer) {
        layout.Spacers.spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, height), composer);
        return rq.h0_2.C(id, textComposer);
    }
}
