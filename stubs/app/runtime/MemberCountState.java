// Stand-in for androidx.compose.runtime.MutableIntState (Jetpack Compose) under the invented name app.runtime.MemberCountState.
package app.runtime;

public interface MemberCountState extends androidx.compose.runtime.MutableIntState { }
