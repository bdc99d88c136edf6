// Stand-in for Jetpack Compose unit and border helpers under R8's name wn.g_2: s/r = sp (TextUnit
// in its packed Long form), a = Modifier.border(width, color, shape), w = lerp, z = TextUnit pack.
package wn;

import androidx.compose.ui.unit.UnitsKt;

public final class g_2 {
    private g_2() { }
    public static long s(int value) { return UnitsKt.getSp(value); }
    public static long s(double value) { return UnitsKt.getSp(value); }
    public static long r(double value) { return UnitsKt.getSp(value); }
    /** TextUnit's pack(unitType, value): the unit type in the high bits, the float's raw bits in the low 32. */
    public static long z(float value, long unitType) { return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL); }
    public static float w(float start, float stop, float fraction) { return start + (stop - start) * fraction; }
    public static l1.o_2 a(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return composestub.Mods.mark(modifier, "border", width, color, shape);
    }
}
