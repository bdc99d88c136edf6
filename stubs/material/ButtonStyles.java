// Stand-in for androidx.compose.material3.ButtonDefaults (Jetpack Compose material3) under the
// invented name material.ButtonStyles: contentPadding, colors(container, content, disabledContainer,
// disabledContent, composer, flags) (0L = Unspecified).
package material;

import androidx.compose.material3.ButtonColors;

public final class ButtonStyles {
    private ButtonStyles() { }
    public static final androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.ContentPadding;
    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent,
            androidx.compose.runtime.Composer composer, int changed) {
        return new ButtonColors(container, content, disabledContainer, disabledContent);
    }
}
