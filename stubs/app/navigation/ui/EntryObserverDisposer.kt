// Stand-in for navigation-compose's dialog-host effect result under the invented name
// app.navigation.ui.EntryObserverDisposer: on dispose the entry's lifecycle drops the observer.
package app.navigation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry

class EntryObserverDisposer(private val kind: Int, private val entry: NavBackStackEntry, private val observer: LifecycleObserver) :
    DisposableEffectResult {
    override fun dispose() {
        entry.lifecycle.removeObserver(observer)
    }
}
