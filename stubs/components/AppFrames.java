// Stand-in for Jetpack Compose material3 Surface in lowered form, under the invented name
// components.AppFrames: surfaceFrame(modifier, content, composer, changed, defaults) is a plain
// surface, coloredFrame(color, contentColor, modifier, content, composer, changed, defaults) one
// with its colours; both add a "surface" node and run the content.
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AppFrames {
    private AppFrames() { }

    public static void surfaceFrame(Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        composestub.Lowered.box(composer, "surface", modifier, content);
    }

    public static void coloredFrame(long color, long contentColor, Modifier modifier, Object content, Composer composer,
                                    int changed, int defaults) {
        composestub.Lowered.box(composer, "surface", modifier, content);
    }
}
