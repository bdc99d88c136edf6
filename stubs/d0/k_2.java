// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose) under R8's name
// d0.k_2: one class for every arrangement, with its constants.
package d0;

import androidx.compose.foundation.layout.Arrangement;

public class k_2 implements Arrangement.HorizontalOrVertical {
    public final String name;
    public k_2(String name) { this.name = name; }
    @Override public String toString() { return name; }
    public static final k_2 a = (k_2) Arrangement.Start;
    public static final k_2 c = (k_2) Arrangement.Top;
    public static final k_2 b = (k_2) Arrangement.End;
    public static final k_2 g = (k_2) Arrangement.SpaceBetween;
    public static final k_2 f = (k_2) Arrangement.SpaceBetween;
    public static final k_2 e = (k_2) Arrangement.Center;
    public static final k_2 h = (k_2) Arrangement.SpaceAround;
    public static k_2 h(float space) { return (k_2) Arrangement.spacedBy(space); }
}
