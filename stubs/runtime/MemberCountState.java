// Stand-in for androidx.compose.runtime.MutableIntState (Jetpack Compose) under the invented name runtime.MemberCountState.
package runtime;

public interface MemberCountState extends androidx.compose.runtime.MutableIntState { }
