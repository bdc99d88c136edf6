// Stand-in for androidx.navigation's NavController under R8's name app.core.o0_2: the real
// NavHostController (a5.o0_2); g(route) = getBackStackEntry(route); s(entry, saveState, savedStates) =
// popEntryFromBackStack: pops the entry (inclusive), keeping it in savedStates when its state is saved;
// a(destination, args, entry, entries) = addEntryToBackStack: navigates to the destination with its arguments;
// h/i/p/t below.
package app.core

import android.content.Context
import androidx.navigation.NavBackStackEntry

open class o0_2(context: Context) : a5.o0_2(context) {
    /** The lifecycle owner it follows (p) and its lifecycle observer (t), as NavController.setLifecycleOwner moves them. */
    @JvmField var p: androidx.lifecycle.u_2? = null
    @JvmField val t: a5.p_2 = a5.p_2(this)

    /** h = currentDestination, i = graph. */
    fun h(): androidx.navigation.NavDestination? = currentDestination
    fun i(): androidx.navigation.NavGraph = graph

    fun g(route: String): NavBackStackEntry = getBackStackEntry(route)

    fun a(destination: androidx.navigation.NavDestination, args: android.os.Bundle?, entry: l_2, entries: List<l_2>) {
        navigate(destination.id, args)
    }

    fun s(entry: l_2, saveState: Boolean, savedStates: xj.k_2) {
        popBackStack(entry.Y.id, true, saveState)
        if (saveState) savedStates.add(entry)
    }
}
