// Stand-in for androidx.compose.foundation.layout.ColumnScope (Jetpack Compose) under the invented
// name d0.ColumnScope.
package d0;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope { }
