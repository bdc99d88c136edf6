// Stand-in for Jetpack Compose runtime's derived state (derivedStateOf) under the invented name
// runtime.DerivedValue: a value read at the time it is asked for (TaskLambda kinds 2 and 6).
package runtime

interface DerivedValue {
    val value: Any?
}
