// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (Jetpack Compose ui) under
// the invented name app.support.KeyboardActionsSource: the soft keyboard a text field's actions hide.
package app.support;

public interface KeyboardActionsSource extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
