// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment (Jetpack Compose) under
// R8's name q0.t_2: how a selection snaps (by character, word, paragraph).
package q0;

public interface t_2 {
}
