// Stand-in for androidx.compose.material3 IconButtonKt/ButtonKt/CheckboxDefaults (Jetpack Compose
// material3) under the invented name v0.ButtonComposable: iconButton / textButton(onClick, modifier,
// enabled, ..., content, composer, flags...) = IconButton / TextButton; checkboxColors(checked,
// unchecked, checkmark, composer, flags).
package v0;

public final class ButtonComposable {
    private ButtonComposable() { }
    public static void iconButton(Object... a) { i4_2.h(a); }
    public static void textButton(Object... a) { i4_2.b(a); }
    public static androidx.compose.material3.CheckboxColors checkboxColors(long checked, long unchecked, long checkmark,
            androidx.compose.runtime.Composer composer, int changed) {
        return new androidx.compose.material3.CheckboxColors();
    }
}
