// Stand-in for androidx.compose.material3.SnackbarData (Jetpack Compose) under R8's name v0.r5_2 (a.a = visuals.message).
package v0;

public interface r5_2 extends androidx.compose.material3.SnackbarData {
    /** Its visuals under R8's name a, whose a is the message. */
    interface Visuals {
        String getA();
    }

    default Visuals getA() {
        androidx.compose.material3.SnackbarVisuals visuals = getVisuals();
        return visuals::getMessage;
    }
}
