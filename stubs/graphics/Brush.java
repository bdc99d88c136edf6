// Stand-in for androidx.compose.ui.graphics.Brush (Jetpack Compose ui-graphics) under the invented
// name graphics.Brush: a gradient of packed colours (the stand-in renderer draws nothing).
package graphics;

import java.util.List;

public class Brush extends androidx.compose.ui.graphics.Brush {
    public final List<Long> colors;
    public Brush(List<Long> colors) { this.colors = colors; }
}
