// Stand-in for androidx.compose.runtime.internal.ComposableLambda (Jetpack Compose): the type of a
// composable lambda; the one implementation is h1.h_2.
package androidx.compose.runtime.internal

interface ComposableLambda
