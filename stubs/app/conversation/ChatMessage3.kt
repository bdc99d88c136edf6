// Stand-in for Jetpack Compose foundation's text body (BasicText's restartable content) under the
// invented name app.conversation.ChatMessage3: textContent shows its text (the first argument)
// through the Compose stand-in's Text; the layout, style and callback arguments are Compose's own.
package app.conversation

import androidx.compose.runtime.Composer

object ChatMessage3 {
    @JvmStatic
    fun textContent(
        text: Any, style: Any, onTextLayout: Function1<*, *>, softWrap: Boolean, inlineContent: Map<*, *>, color: Any, overflow: Int,
        visible: Boolean, maxLines: Int, minLines: Int, shape: Any, theme: Any, onDismiss: Function1<*, *>, composer: Composer, changed: Int, changed2: Int,
    ) {
        if (text is androidx.compose.ui.text.AnnotatedString) androidx.compose.material3.Text(text) else androidx.compose.material3.Text(text.toString())
    }
}
