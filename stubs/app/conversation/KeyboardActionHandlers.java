// Stand-in for androidx.compose.foundation.text.KeyboardActions (Jetpack Compose foundation) under
// the invented name app.conversation.KeyboardActionHandlers: the text field's IME action handlers.
package app.conversation;

public class KeyboardActionHandlers {
}
