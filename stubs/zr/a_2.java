// Stand-in for the friends screen's colour set (Compose Color values, packed Long form) under R8's name zr.a_2:
// E the title and field text, G the friend count, C the accent (cursor, indicator), B the field's muted
// placeholder and icons, z the search field's container, A the tab row's container.
package zr;

import androidx.compose.ui.graphics.ColorKt;

public final class a_2 {
    private a_2() { }
    public static final long E = ColorKt.Color(0xFF1A1A1AL);
    public static final long G = ColorKt.Color(0xFF6B6B6BL);
    public static final long C = ColorKt.Color(0xFF2F6BFFL);
    public static final long B = ColorKt.Color(0xFF9A9A9AL);
    public static final long z = ColorKt.Color(0xFFF1F2F4L);
    public static final long A = ColorKt.Color(0xFFFFFFFFL);
}
