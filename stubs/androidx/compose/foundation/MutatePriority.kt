// Stand-in for androidx.compose.foundation.MutatePriority (Jetpack Compose foundation): the
// priority of a scroll or drag that takes the scrollable state over.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
