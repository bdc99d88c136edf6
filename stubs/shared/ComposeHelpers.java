// Stand-in for steps R8 outlined from Compose layouts (Jetpack Compose foundation/runtime) under the invented
// name shared.ComposeHelpers: spacerAndString(width, id, modifier, composer, composer) adds a Spacer of that
// width (dp) and returns stringResource(id); endAndSpacer(composer, node, modifier, height, composer) ends the
// open group/node, then adds a Spacer of that height; spacerAndValue(modifier, height, composer, state) adds a
// Spacer of that height and returns the state's value.
package shared;

import androidx.compose.foundation.layout.SizeKt;

public final class ComposeHelpers {
    private ComposeHelpers() { }

    public static String spacerAndString(float width, int id, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, androidx.compose.runtime.Composer textComposer) {
        layout.Spacers.spacer(SizeKt.width(modifier, width), composer);
        return rq.h0_2.C(id, textComposer);
    }

    public static void endAndSpacer(androidx.compose.runtime.Composer composer, boolean node, androidx.compose.ui.Modifier modifier,
            float height, androidx.compose.runtime.Composer spacerComposer) {
        composer.end(node);
        layout.Spacers.spacer(SizeKt.height(modifier, height), spacerComposer);
    }

    public static Object spacerAndValue(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer,
            androidx.compose.runtime.State<?> state) {
        layout.Spacers.spacer(SizeKt.height(modifier, height), composer);
        return state.getValue();
    }
}
