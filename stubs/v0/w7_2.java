// Stand-in for androidx.compose.material3.Typography (Jetpack Compose) under R8's name v0.w7_2,
// with its styles under R8's field letters in declaration order (a displayLarge ... h titleMedium,
// i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall).
package v0;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public class w7_2 extends Typography {
    public final TextStyle a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public w7_2(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        super(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
        a = displayLarge; b = displayMedium; c = displaySmall; d = headlineLarge; e = headlineMedium; f = headlineSmall;
        g = titleLarge; h = titleMedium; i = titleSmall; j = bodyLarge; k = bodyMedium; l = bodySmall;
        m = labelLarge; n = labelMedium; o = labelSmall;
    }

    /** The same typography as a w7_2. */
    public static w7_2 of(Typography t) {
        if (t instanceof w7_2) return (w7_2) t;
        return new w7_2(t.getDisplayLarge(), t.getDisplayMedium(), t.getDisplaySmall(), t.getHeadlineLarge(), t.getHeadlineMedium(), t.getHeadlineSmall(),
                t.getTitleLarge(), t.getTitleMedium(), t.getTitleSmall(), t.getBodyLarge(), t.getBodyMedium(), t.getBodySmall(),
                t.getLabelLarge(), t.getLabelMedium(), t.getLabelSmall());
    }
}
