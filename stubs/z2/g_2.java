// Stand-in for androidx.compose.ui.text.input.EditCommand (Jetpack Compose ui) under R8's name z2.g_2: one
// edit that an input connection reports (z2.a_2, CommitTextCommand, is one).
package z2;

public interface g_2 {
}
