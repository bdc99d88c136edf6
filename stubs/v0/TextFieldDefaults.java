// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults (Jetpack Compose material3) under
// the invented name v0.TextFieldDefaults: instance, colors(focusedText, unfocusedText, ...,
// composer, flags) = the field's colours (kept as a value; the stand-in draws nothing).
package v0;

public final class TextFieldDefaults {
    private TextFieldDefaults() { }
    public static final TextFieldDefaults instance = new TextFieldDefaults();
    public static androidx.compose.material3.TextFieldColors colors(Object... a) { return new androidx.compose.material3.TextFieldColors(); }
}
