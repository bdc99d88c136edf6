// Stand-in for androidx.compose.ui.text.TextStyle (Jetpack Compose) under the invented name
// typography.TextStyleSpec: the same style, as the type material.TypeScale's styles have.
package typography;

import androidx.compose.ui.text.TextStyle;

public class TextStyleSpec extends TextStyle {
    public TextStyleSpec(TextStyle s) {
        super(s.getColor(), s.getFontSize(), s.getFontWeight(), s.getFontStyle(), s.getFontFamily(), s.getLetterSpacing(),
                s.getBackground(), s.getTextDecoration(), s.getTextAlign(), s.getLineHeight(), s.getShadow(), s.getBrush());
    }
}
