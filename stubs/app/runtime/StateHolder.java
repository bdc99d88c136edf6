// Stand-in for androidx.compose.runtime.MutableState's value (Jetpack Compose) under the invented name
// app.runtime.StateHolder, which the files use without a type argument: app.runtime.MutableValue under
// another name (the stand-in's states are z0.ObjectState, which is one).
package app.runtime;

public interface StateHolder extends MutableValue {
}
