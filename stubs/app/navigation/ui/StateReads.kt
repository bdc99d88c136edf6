// Stand-in for the Java view of Compose's State and MutableState (Jetpack Compose runtime) as the decompiled lambdas
// of app.navigation.ui call it: getValue()/setValue(v) read and write the state's value.
package app.navigation.ui

fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) {
    value = newValue
}
