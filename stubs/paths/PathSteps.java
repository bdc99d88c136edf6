// Stand-in for Jetpack Compose's PathBuilder steps that R8 outlined from the material icon paths,
// under the invented name paths.PathSteps: each starts a path (moveTo) or ends one with the steps
// its name gives, on the PathBuilder stand-in (app.util.Headers / R8's jg.i_2).
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSteps {
    private PathSteps() { }

    /** moveTo(x, y). */
    public static app.util.Headers start(float x, float y) {
        app.util.Headers p = new app.util.Headers(2);
        p.moveTo(x, y);
        return p;
    }

    /** moveTo(x, y), for the R8-named builder. */
    public static jg.i_2 startAt(float x, float y) {
        jg.i_2 p = new jg.i_2();
        p.moveTo(x, y);
        return p;
    }

    /** moveTo(x, y) then lineTo(x2, y2). */
    public static jg.i_2 startWithLine(float x, float y, float x2, float y2) {
        jg.i_2 p = startAt(x, y);
        p.lineTo(x2, y2);
        return p;
    }

    /** moveTo(x, y) then lineTo(x2, y2). */
    public static app.util.Headers startWithLineTo(float x, float y, float x2, float y2) {
        app.util.Headers p = start(x, y);
        p.lineTo(x2, y2);
        return p;
    }

    /** moveTo(x, y) then lineToRelative(dx, dy). */
    public static app.util.Headers startWithLineToRelative(float x, float y, float dx, float dy) {
        app.util.Headers p = start(x, y);
        p.lineToRelative(dx, dy);
        return p;
    }

    /** lineTo(x1, y1) then lineTo(x2, y2). */
    public static void appendLines(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(): the last two sides of a shape. */
    public static void finishWithLines(PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(). */
    public static void lineThenClose(PathBuilder path, float dx, float dy, float x, float y) {
        finishWithLines(path, dx, dy, x, y);
    }
}
