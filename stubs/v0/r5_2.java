// Stand-in for androidx.compose.material3.SnackbarData (Jetpack Compose) under R8's name v0.r5_2.
package v0;

public interface r5_2 extends androidx.compose.material3.SnackbarData {
}
