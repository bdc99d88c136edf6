// Stand-in for androidx.compose.foundation.text.KeyboardActionScope (Jetpack Compose foundation) under
// the invented name app.ui.text.ActionScope: the receiver of a text field's keyboard action.
package app.ui.text;

public interface ActionScope {
}
