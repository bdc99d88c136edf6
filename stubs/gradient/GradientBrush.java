// Stand-in for androidx.compose.ui.graphics.Brush.Companion.linearGradient (Jetpack Compose
// ui-graphics) under the invented name gradient.GradientBrush: fromColors(colors, start, end, mask)
// is linearGradient's $default form over a list of boxed colours (graphics.Color2).
package gradient;

import graphics.Brush;
import graphics.Color2;
import java.util.ArrayList;
import java.util.List;

public final class GradientBrush {
    private GradientBrush() { }
    public static Brush fromColors(List<?> colors, float start, float end, int mask) {
        List<Long> out = new ArrayList<>();
        for (Object c : colors) out.add(c instanceof Color2 ? ((Color2) c).color : (Long) c);
        return new Brush(out);
    }
}
