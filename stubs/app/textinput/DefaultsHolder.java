// Stand-in for androidx.compose.ui.text.input.OffsetMapping.Identity (Jetpack Compose) under the
// invented name the files use.
package app.textinput;

public final class DefaultsHolder {
    private DefaultsHolder() {
    }

    public static final androidx.compose.ui.text.input.OffsetMapping DEFAULT = androidx.compose.ui.text.input.OffsetMapping.Identity;
}
