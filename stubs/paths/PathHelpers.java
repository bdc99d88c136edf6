// Stand-in for Jetpack Compose's PathBuilder steps that R8 outlined from the material icon paths,
// under the invented name paths.PathHelpers: startPath(x, y, dx, dy) = moveTo then lineToRelative.
package paths;

public final class PathHelpers {
    private PathHelpers() { }
    public static app.util.Headers startPath(float x, float y, float dx, float dy) { return PathSteps.startWithLineToRelative(x, y, dx, dy); }
}
