// Stand-in for androidx.compose.runtime.CompositionLocalMap (Jetpack Compose runtime) under the
// invented name h1.CompositionLocals: the type the current local map is read as.
package h1;

public interface CompositionLocals { }
