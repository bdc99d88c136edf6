// Stand-in for androidx.compose.runtime.State (Jetpack Compose runtime) under the invented name
// app.runtime.HoldingEntry2: a state whose value is read.
package app.runtime

interface HoldingEntry2<T> : androidx.compose.runtime.State<T>
