// Stand-in for androidx.compose.ui.text.style.TextAlign (Jetpack Compose ui-text), boxed, under the
// invented name style.ChatMessageAction: the alignment's value as Compose numbers it (5 = Start).
package style;

public final class ChatMessageAction {
    public final int value;
    public ChatMessageAction(int value) { this.value = value; }
    @Override public boolean equals(Object o) { return o instanceof ChatMessageAction && ((ChatMessageAction) o).value == value; }
    @Override public int hashCode() { return value; }
}
