// Stand-in for androidx.compose.foundation.layout.BoxScope (Jetpack Compose foundation) under the
// invented name app.ui.tasks.LayoutScope: the scope a lowered box content receives.
package app.ui.tasks;

public interface LayoutScope extends androidx.compose.foundation.layout.BoxScope { }
