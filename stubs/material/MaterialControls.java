// Stand-in for androidx.compose.material3 ButtonKt/DividerKt (Jetpack Compose material3) under the
// invented name material.MaterialControls: textButton / button(onClick, modifier, enabled, ...,
// content, composer, flags...) = TextButton / Button, divider(modifier, thickness, color, ...) =
// HorizontalDivider.
package material;

public final class MaterialControls {
    private MaterialControls() { }
    public static void textButton(Object... a) { v0.i4_2.b(a); }
    public static void button(Object... a) { v0.i4_2.b(a); }
    public static void divider(Object... a) { v0.i4_2.g(a); }
}
