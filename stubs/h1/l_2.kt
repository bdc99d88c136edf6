// Stand-in for androidx.compose.runtime.CompositionLocalMap (Jetpack Compose) under R8's name h1.l_2
// (Kotlin callers): what the composer's n() gives.
package h1

typealias l_2 = androidx.compose.runtime.CompositionLocalMap
