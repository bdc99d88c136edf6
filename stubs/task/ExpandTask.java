// Stand-in for androidx.compose.ui.focus.FocusManager (Jetpack Compose ui) under the invented name
// task.ExpandTask: the focus manager a chat's send clears (app.wallet4.SendMessageAction).
package task;

public interface ExpandTask extends androidx.compose.ui.focus.FocusManager {
}
