// Stand-in for code that R8 outlined from a Compose column under the invented name util.HashUtil:
// stringResourceWith(height, id, modifier, composer, composer) adds a Spacer of that height (dp)
// and returns stringResource(id); updateKeyHash(hash, composer, key, setter) is Compose's set-composite-key-hash
// step of a node's update (as helpers.NodeHelpers), wrapInt(value, prefix, suffix) R8's outlined prefix + value + suffix.
package util;

public final class HashUtil {
    private HashUtil() { }

    public static String stringResourceWith(int height, int id, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, androidx.compose.runtime.Composer textComposer) {
        layout.SpacerComposable.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, height), composer);
        return rq.h0_2.C(id, textComposer);
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        helpers.NodeHelpers.updateKeyHash(hash, composer, key, setter);
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
