package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.event.ConfirmCardEvent
import app.chat.render.ItemCardUi

/** The AI-IM confirmation card (content type 223) and the argument check R8 merged beside it. */
object ChatStateFactory {
    /** Throws IllegalArgumentException with [message] ("%s" filled with [value]) unless [ok]. */
    @JvmStatic
    fun checkArgument(value: Int, message: String, ok: Boolean) {
        if (!ok) throw IllegalArgumentException(message.replaceFirst("%s", value.toString()))
    }

    /** A card asking the user to confirm the action the message carries. */
    @JvmStatic
    @Composable
    fun ConfirmCard(event: ConfirmCardEvent, modifier: Modifier?) = ItemCardUi.TitledCard("待确认 CONFIRM", modifier)
}
