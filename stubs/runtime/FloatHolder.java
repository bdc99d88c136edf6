// Stand-in for androidx.compose.runtime.MutableFloatState (Jetpack Compose) under the invented name runtime.FloatHolder.
package runtime;

public interface FloatHolder extends androidx.compose.runtime.MutableFloatState { }
