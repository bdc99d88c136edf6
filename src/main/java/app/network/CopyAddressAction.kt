/*
 * Copies the address to the clipboard under the label wallet_address and reports progress 0 to the
 * listener. It then shows the message through the chat context.
 */
package app.network

import android.content.Context
import app.ui.compose.copyToClipboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messaging.ChatContext
import progress.ProgressListener

class CopyAddressAction(
    private val context: Context,
    private val address: String,
    private val progressListener: ProgressListener,
    private val scope: CoroutineScope,
    private val chatContext: ChatContext,
    private val message: String,
) : () -> Unit {
    override fun invoke(): Unit {
        copyToClipboard(context, "wallet_address", address, 0L)
        progressListener.onProgress(0)
        // showMessage runs in a launched coroutine, so invoke returns before the message is shown.
        scope.launch {
            chatContext.showMessage(message)
        }
    }
}
