// Stand-in for Jetpack Compose's PathBuilder start step that R8 outlined from the material icon paths,
// under the invented name paths.PathStarts: startAt(x, y) = a new PathBuilder after moveTo(x, y).
package paths;

public final class PathStarts {
    private PathStarts() { }
    public static jg.i_2 startAt(float x, float y) { return PathSteps.startAt(x, y); }
}
