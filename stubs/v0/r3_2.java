// Stand-in for androidx.compose.material3 OutlinedTextFieldKt (Jetpack Compose) under R8's name
// v0.r3_2: a(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, ...).
package v0;

public final class r3_2 {
    private r3_2() { }
    public static final Object a = null;
    public static void a(Object... a) { composestub.Lowered.textField(5, a); }
}
