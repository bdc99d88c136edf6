// Stand-in for androidx.compose.ui.window (Jetpack Compose ui): Dialog and Popup as overlay nodes
// of the stand-in tree.
@file:JvmName("AndroidDialog_androidKt")
package androidx.compose.ui.window

import androidx.compose.ui.Modifier

open class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true,
                       val securePolicy: Any? = null, val usePlatformDefaultWidth: Boolean = true, val decorFitsSystemWindows: Boolean = true)
class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) =
    composestub.Overlays.dialog("dialog", onDismissRequest, Modifier, content)
/**
 * Alignment, offset and properties go unused here, and Dialog ignores its properties too, unlike
 * Compose, which positions and configures the window by them.
 */
fun Popup(alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart, offset: androidx.compose.ui.unit.IntOffset? = null,
          onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(), content: () -> Unit) =
    composestub.Overlays.dialog("popup", onDismissRequest ?: {}, Modifier, content)
