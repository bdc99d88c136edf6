// Stand-in for androidx.compose.foundation.layout.ColumnScope (Jetpack Compose) under the invented
// name layout.ColumnScope.
package layout;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope { }
