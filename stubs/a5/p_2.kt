// Stand-in for NavController's lifecycle observer under R8's name a5.p_2: each lifecycle event of the owner goes on
// to the controller's back stack entries (navigation-runtime's own NavBackStackEntry.handleLifecycleEvent).
package a5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

class p_2(private val controller: NavController) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        for (entry in controller.currentBackStack.value) entry.handleLifecycleEvent(event)
    }
}
