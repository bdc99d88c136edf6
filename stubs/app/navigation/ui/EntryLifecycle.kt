// Stand-in for the back-stack entry's lifecycle members under R8's names (navigation-runtime's
// NavBackStackEntry): e0 = its lifecycle, and a lifecycle's a(observer) = addObserver.
package app.navigation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry

val NavBackStackEntry.e0: Lifecycle get() = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
