// Stand-in for androidx.compose.material3.SnackbarHostState (Jetpack Compose) under R8's name v0.u5_2
// (also named v0.ChatContext): submit is showSnackbar with the message alone (app.wallet5.SuspendTask).
package v0

open class u5_2 : androidx.compose.material3.SnackbarHostState() {
    suspend fun submit(message: String) {
        showSnackbar(message)
    }
}
