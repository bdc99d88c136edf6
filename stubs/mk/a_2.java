// Stand-in for helpers R8 put under the name mk.a_2: u() = a material-icons getter (Jetpack Compose
// material-icons-extended: Icons.Filled.Memory, the AI settings' local model row); B(x) = the Kotlin
// stdlib's Float.roundToInt (kotlin.math).
package mk;

public final class a_2 {
    private a_2() { }
    public static y1.e_2 u() { return androidx.compose.material.icons.IconsKt.icon("Filled.Memory"); }

    public static int B(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }
}
