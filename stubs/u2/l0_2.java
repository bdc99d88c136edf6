// Stand-in for androidx.compose.ui.text.TextStyle (Jetpack Compose) under R8's name u2.l0_2, with
// the constructor that lowered code calls (color, fontSize, fontWeight, fontFamily, letterSpacing,
// textAlign, lineHeight, default mask); a/b/c: its span, paragraph and platform styles; d: the default style.
package u2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public class l0_2 extends TextStyle {
    /** The span style, paragraph style and platform style (set by the (span, paragraph, platform) constructor: resolveDefaults' result). */
    /** TextStyle.Default (R8 kept the companion's read as l0_2.d). */
    public static final l0_2 d = new l0_2();

    public u2.d0_2 a;
    public u2.u_2 b;
    public Object c;

    public l0_2(u2.d0_2 span, u2.u_2 paragraph, Object platform) {
        this();
        this.a = span;
        this.b = paragraph;
        this.c = platform;
    }

    public l0_2(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontFamily fontFamily, long letterSpacing,
            long background, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, Object shadow, Object brush) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration, textAlign, lineHeight, shadow, brush);
    }
    public l0_2() { this(16L, 0L, null, null, null, 0L, 16L, null, null, 0L, null, null); }

    /** TextStyle.copy in lowered form (style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, default mask): the colour and size given, the rest kept. */
    public static l0_2 a(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight,
            Object textAlign, int mask) {
        return (l0_2) style.copy((mask & 1) == 0 ? color : style.getColor(), (mask & 2) == 0 ? fontSize : style.getFontSize(), style.getFontWeight(),
                style.getFontStyle(), style.getFontFamily(), style.getLetterSpacing(), style.getBackground(), style.getTextDecoration(),
                style.getTextAlign(), style.getLineHeight(), style.getShadow(), style.getBrush());
    }
    public l0_2(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(color, fontSize, fontWeight, null, fontFamily, letterSpacing, 16L, null, null, lineHeight, null, null);
    }
}
