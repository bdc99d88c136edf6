// Stand-in for Jetpack Compose's Dialog (androidx.compose.ui.window.Dialog) under the invented name
// dialog.ContentDialogHost: hands on to the Compose stand-in's Dialog.
@file:JvmName("ContentDialogHostKt")
package dialog

import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

fun ContentDialogHost(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) =
    Dialog(onDismissRequest, properties, content)
