// Stand-in for androidx.compose.material3.SnackbarHostState (Jetpack Compose) under R8's name v0.u5_2.
package v0;

public class u5_2 extends androidx.compose.material3.SnackbarHostState { }
