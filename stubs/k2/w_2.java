// Stand-in for androidx.compose.ui.platform.AndroidComposeView (Jetpack Compose ui) under R8's name
// k2.w_2: getLayoutDirection_2() = the view's layout direction as Compose's LayoutDirection; L1 = its
// end-apply-changes listeners (R8's MutableVector: f = indexOf, a = add); w() = the focused node's bounds; d(view, event) =
// the view's own key dispatch (the super call a key lambda makes); getAndroidViewsHandler$ui_release() = the
// child view group that holds AndroidView holders, with its two maps between holders and layout nodes.
package k2;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.unit.LayoutDirection;

public class w_2 extends android.widget.FrameLayout {
    public w_2(Context context) { super(context); }

    public final Listeners L1 = new Listeners();

    /** The focused Compose node's bounds in this view: null, as the stand-in keeps no Compose focus. */
    public androidx.compose.ui.geometry.Rect w() { return null; }

    public static final class Listeners {
        private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
        public int f(Object item) { return items.indexOf(item); }
        public void a(Object item) { items.add(item); }
    }

    private ViewsHandler viewsHandler;

    public static boolean d(w_2 view, android.view.KeyEvent event) {
        return view.superDispatchKeyEvent(event);
    }

    private boolean superDispatchKeyEvent(android.view.KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public ViewsHandler getAndroidViewsHandler$ui_release() {
        if (viewsHandler == null) {
            viewsHandler = new ViewsHandler(getContext());
            addView(viewsHandler);
        }
        return viewsHandler;
    }

    public static class ViewsHandler extends android.widget.FrameLayout {
        private final java.util.HashMap<Object, Object> holderToLayoutNode = new java.util.HashMap<>();
        private final java.util.HashMap<Object, Object> layoutNodeToHolder = new java.util.HashMap<>();

        public ViewsHandler(Context context) { super(context); }

        public java.util.HashMap<Object, Object> getHolderToLayoutNode() { return holderToLayoutNode; }

        public java.util.HashMap<Object, Object> getLayoutNodeToHolder() { return layoutNodeToHolder; }
    }

    public LayoutDirection getLayoutDirection_2() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }
}
