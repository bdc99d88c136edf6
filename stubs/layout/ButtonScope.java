// Stand-in for androidx.compose.foundation.layout.RowScope as a Button's content scope (Jetpack
// Compose) under the invented name layout.ButtonScope.
package layout;

public interface ButtonScope extends androidx.compose.foundation.layout.RowScope { }
