// Stand-in for code that R8 outlined from a Compose column under the invented name util.HashUtil:
// stringResourceWith(height, id, modifier, composer, composer) adds a Spacer of that height (dp)
// and returns stringResource(id).
package util;

public final class HashUtil {
    private HashUtil() { }

    public static String stringResourceWith(int height, int id, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, androidx.compose.runtime.Composer textComposer) {
        layout.SpacerComposable.Spacer(androidx.compose.foundation.layout.SizeKt.height(modifier, height), composer);
        return rq.h0_2.C(id, textComposer);
    }
}
