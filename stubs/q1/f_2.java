// Stand-in for Jetpack Compose ui's focus interop helpers under R8's name q1.f_2: D(direction) = the
// View focus direction of a FocusDirection value (null when it has none); z(view, direction, rect) =
// view.requestFocus(direction, rect).
package q1;

import android.view.View;

public final class f_2 {
    private f_2() { }

    public static Integer D(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean z(View view, Integer direction, android.graphics.Rect rect) {
        return view.requestFocus(direction == null ? View.FOCUS_DOWN : direction, rect);
    }
}
