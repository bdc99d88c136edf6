package app.components

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * A dialog with [title], an optional [message], the caller's [content] (fields, values) and its
 * [buttons]; an outside tap or back press calls [onDismiss].
 */
@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit,
    title: String,
    message: String?,
    content: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = buttons,
        title = { Text(title) },
        text = {
            Column {
                if (message != null) {
                    Text(message)
                    Spacer(Modifier.height(8.dp))
                }
                content()
            }
        },
    )
}

/**
 * Keeps the screen out of screenshots and the recent-apps preview while it is shown (the window's
 * FLAG_SECURE), and lets go when it leaves.
 */
@Composable
fun ScreenSecurityEffect() {
    val activity = LocalContext.current as? Activity
    DisposableEffect(activity) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        onDispose { activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }
}
