// Stand-in for androidx.compose.foundation.layout.ColumnScope (Jetpack Compose) under the invented
// name scopes.ColumnScope.
package scopes;

public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope { }
