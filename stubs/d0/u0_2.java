// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (Jetpack Compose) under R8's name
// d0.u0_2: padding values from their start, top, end and bottom (a text button's content padding; the pager's content padding).
package d0;

import androidx.compose.ui.unit.LayoutDirection;

public class u0_2 implements androidx.compose.foundation.layout.PaddingValues {
    public final float a, b, c, d;

    public u0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override public float calculateTopPadding() { return b; }
    @Override public float calculateBottomPadding() { return d; }
    @Override public float calculateLeftPadding(LayoutDirection layoutDirection) { return a; }
    @Override public float calculateRightPadding(LayoutDirection layoutDirection) { return c; }
}
