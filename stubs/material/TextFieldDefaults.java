// Stand-in for androidx.compose.material3.TextFieldDefaults (Jetpack Compose material3) under the
// invented name material.TextFieldDefaults: INSTANCE, colors(focusedText, unfocusedText, ...,
// composer, flags) = the field's colours.
package material;

public final class TextFieldDefaults {
    private TextFieldDefaults() { }
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();
    public static TextFieldColors colors(Object... a) { return new TextFieldColors(); }
}
