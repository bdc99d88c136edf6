// Stand-in for Jetpack Compose's PathBuilder steps that R8 outlined from the material icon paths,
// under the invented name app.ui.path.PathShortcuts: startPath(x, y, dx, dy) = moveTo then
// lineToRelative; lineRelativeAndClose(path, dx, dy, x, y) = lineToRelative, lineTo, close.
package app.ui.path;

public final class PathShortcuts {
    private PathShortcuts() { }
    public static app.util.Headers startPath(float x, float y, float dx, float dy) { return paths.PathSteps.startWithLineToRelative(x, y, dx, dy); }
    public static void lineRelativeAndClose(androidx.compose.ui.graphics.vector.PathBuilder path, float dx, float dy, float x, float y) {
        paths.PathSteps.finishWithLines(path, dx, dy, x, y);
    }
}
