// Stand-in for androidx.compose.ui.text.input.TransformedText (Jetpack Compose; final there) under the
// invented name the files use: the text shown and its offset mapping.
package app.textinput;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

public final class Binding {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public Binding(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
