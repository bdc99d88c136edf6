// Stand-in for androidx.compose.runtime.State/MutableState (Jetpack Compose) under the invented name composer.MutableState.
package composer;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> { }
