// Stand-in for Jetpack Compose foundation's text body (BasicText's restartable content) under the
// invented name app.conversation.ChatMessage3: textContent shows its text (the first argument)
// through the Compose stand-in's Text; the layout, style and callback arguments are Compose's own.
// handlesOverlay/lineHeightAt: the selection container's body and its handles' line height.
package app.conversation

import androidx.compose.runtime.Composer

object ChatMessage3 {
    /** The selection container's body (SelectionHandleContent's restart): its content; the stand-in draws no selection of its own. */
    @JvmStatic
    fun handlesOverlay(state: app.support.SelectionState, content: Any?, composer: Composer, changed: Int) = composestub.Lowered.content(composer, content)

    /** The line height at a text offset: the stand-in's text layout has no lines, so 0. */
    @JvmStatic
    fun lineHeightAt(layout: Any?, offset: Int): Float = 0f

    @JvmStatic
    fun textContent(
        text: Any, style: Any, onTextLayout: Function1<*, *>, softWrap: Boolean, inlineContent: Map<*, *>, color: Any, overflow: Int,
        visible: Boolean, maxLines: Int, minLines: Int, shape: Any, theme: Any, onDismiss: Function1<*, *>, composer: Composer, changed: Int, changed2: Int,
    ) {
        if (text is androidx.compose.ui.text.AnnotatedString) androidx.compose.material3.Text(text) else androidx.compose.material3.Text(text.toString())
    }
}
