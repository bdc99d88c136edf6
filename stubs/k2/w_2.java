// Stand-in for androidx.compose.ui.platform.AndroidComposeView (Jetpack Compose ui) under R8's name
// k2.w_2: getLayoutDirection_2() = the view's layout direction as Compose's LayoutDirection.
package k2;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.unit.LayoutDirection;

public class w_2 extends android.widget.FrameLayout {
    public w_2(Context context) { super(context); }

    public LayoutDirection getLayoutDirection_2() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }
}
