// Stand-in for androidx.compose.runtime.MutableIntState (Jetpack Compose) under the invented name runtime.MemberCountState.
package runtime;

public interface MemberCountState extends androidx.compose.runtime.MutableIntState {
    /** The state's int (getIntValue) under the name the trade history tabs call. */
    default int getCount() { return getIntValue(); }

    default void setCount(int value) { setIntValue(value); }
}
