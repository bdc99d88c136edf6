// Stand-in for androidx.compose.foundation.text.HandleState (Jetpack Compose) under R8's name
// app.conversation.q0_2.
package app.conversation;

public enum q0_2 {
    None,
    Selection,
    Cursor
}
