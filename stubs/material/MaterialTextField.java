// Stand-in for androidx.compose.material3 TextField (Jetpack Compose material3) under the invented
// name material.MaterialTextField: TextField(value, onValueChange, modifier, enabled, readOnly,
// textStyle, label, placeholder, ..., composer, flags...) in lowered form.
package material;

public final class MaterialTextField {
    private MaterialTextField() { }
    public static void TextField(Object... a) { composestub.Lowered.textField(6, a); }
}
