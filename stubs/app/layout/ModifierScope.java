// Stand-in for androidx.compose.foundation.layout.ColumnScope (Jetpack Compose foundation) under the
// invented name app.layout.ModifierScope: the scope a lowered column content receives.
package app.layout;

public interface ModifierScope extends androidx.compose.foundation.layout.ColumnScope { }
