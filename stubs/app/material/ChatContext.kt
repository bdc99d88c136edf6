// Stand-in for androidx.compose.material3.SnackbarHostState (Jetpack Compose material3) under the
// invented name app.material.ChatContext: showMessage is showSnackbar with the message alone.
package app.material

import androidx.compose.material3.SnackbarHostState

open class ChatContext : SnackbarHostState() {
    suspend fun showMessage(message: String) {
        showSnackbar(message)
    }
}
