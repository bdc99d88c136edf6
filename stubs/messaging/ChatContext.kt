// Stand-in for material3's SnackbarHostState (Jetpack Compose) under the invented name messaging.ChatContext:
// showMessage shows one message in the screen's snackbar (showSnackbar).
package messaging

import androidx.compose.material3.SnackbarHostState

open class ChatContext : SnackbarHostState() {
    suspend fun showMessage(message: String) {
        showSnackbar(message)
    }
}
