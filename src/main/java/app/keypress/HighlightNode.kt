/*
 * Draws the content and then tints it black at 0.3 alpha while pressed, or at 0.1 while hovered or
 * focused; on activation it launches the kind-1 job that collects interactions from source.
 */
package app.keypress

import graphics.Color
import app.chat.collect.EventEmitter
import kotlinx.coroutines.launch
import modifier.BaseNode
import node.DrawNode
import node.NodeDrawScope

class HighlightNode(
    val source: EventEmitter,
) : BaseNode(), DrawNode {
    var hovered = false
    var focused = false
    var pressed = false

    override fun onActivate() {
        nodeScope().launch {
            BackgroundJobCoroutine(this@HighlightNode, 1).execute()
        }
    }

    override fun draw(drawScope: NodeDrawScope) {
        drawScope.drawContent()
        val overlayAlpha = if (pressed) {
            Color.withAlpha(0.3f, Color.black)
        } else {
            // Pressed takes priority over hovered and focused; with no flag set, draw returns
            // after the content.
            if (!(hovered || focused)) {
                return
            }
            Color.withAlpha(0.1f, Color.black)
        }
        drawScope.fillRect(
            color = overlayAlpha,
            size = drawScope.canvasScope.size,
        )
    }
}
