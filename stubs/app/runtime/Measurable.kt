// Stand-in for androidx.compose.runtime.MutableFloatState (Jetpack Compose) under the invented name
// app.runtime.Measurable: the same type as R8's z0.z0_2 (floatValue() = its value).
package app.runtime

typealias Measurable = z0.z0_2
