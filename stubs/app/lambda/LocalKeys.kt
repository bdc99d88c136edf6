// Stand-in for Jetpack Compose ui's composition locals (LocalViewConfiguration, LocalHapticFeedback) under
// the invented name app.lambda.LocalKeys; a node reads their defaults (node.SemanticsUtils).
package app.lambda

import androidx.compose.runtime.staticCompositionLocalOf

object LocalKeys {
    @JvmField val viewConfiguration = staticCompositionLocalOf { platform.ViewConfig() }
    @JvmField val hapticFeedback = staticCompositionLocalOf { haptics.Haptics() }
}
