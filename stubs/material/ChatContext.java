// Stand-in for material3's SnackbarHostState (Jetpack Compose) under the invented name material.ChatContext:
// the screen's snackbar queue (showSnackbar shows one message at a time).
package material;

public class ChatContext extends androidx.compose.material3.SnackbarHostState { }
