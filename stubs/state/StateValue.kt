// Stand-in for Jetpack Compose runtime's MutableState under the invented name state.StateValue (a flag a
// collector writes, as SwitchingCollector kind 0 does with "is hovered").
package state

interface StateValue<T> : androidx.compose.runtime.MutableState<T>
