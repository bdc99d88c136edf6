// Stand-in for androidx.compose.foundation.layout.PaddingValues (Jetpack Compose foundation) under
// the invented name layout.PaddingSpec: the content padding a Scaffold hands its content.
package layout;

public interface PaddingSpec extends androidx.compose.foundation.layout.PaddingValues { }
