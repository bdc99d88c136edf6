// Stand-in for androidx.compose.ui.focus.FocusManager (Jetpack Compose ui) under the invented name
// app.support.ExpandTask: the focus manager a text field's keyboard actions move focus with.
package app.support;

public interface ExpandTask extends androidx.compose.ui.focus.FocusManager {
}
