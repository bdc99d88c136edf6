// Stand-in for androidx.compose.material3 OutlinedTextField (Jetpack Compose material3) under the
// invented name v0.MaterialTextField: outlinedTextField(value, onValueChange, modifier, enabled,
// readOnly, label, placeholder, ...).
package v0;

public final class MaterialTextField {
    private MaterialTextField() { }
    public static void outlinedTextField(Object... a) { composestub.Lowered.textField(5, a); }
}
