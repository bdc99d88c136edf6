// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (Jetpack Compose) under R8's name
// app.conversation.b1_2: d() = the text's layout result (null until laid out; the Compose stand-in
// lays out no text).
package app.conversation;

public class b1_2 {
    public Object layoutResult;

    public Object d() {
        return layoutResult;
    }
}
