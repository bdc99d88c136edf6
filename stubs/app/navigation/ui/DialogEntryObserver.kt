// Stand-in for navigation-compose's dialog-host lifecycle observer (DialogHost's visible-list effect)
// under the invented name app.navigation.ui.DialogEntryObserver: the entry joins the visible list (once)
// when its lifecycle starts and leaves it when it stops; while inspecting it joins at once.
package app.navigation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class DialogEntryObserver(private val entry: NavBackStackEntry, private val visible: List<*>?, private val inspecting: Boolean) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("UNCHECKED_CAST")
        val list = visible as? MutableList<Any?> ?: return
        if (inspecting && !list.contains(entry)) list.add(entry)
        if (event == Lifecycle.Event.ON_START && !list.contains(entry)) list.add(entry)
        if (event == Lifecycle.Event.ON_STOP) list.remove(entry)
    }
}
