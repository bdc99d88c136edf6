// Stand-in for androidx.compose.foundation.layout.ColumnScope (Jetpack Compose foundation) under the
// invented name scope.ColumnContentScope.
package scope;

public interface ColumnContentScope extends androidx.compose.foundation.layout.ColumnScope { }
