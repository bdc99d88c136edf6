// Stand-in for androidx.navigation's NavController under R8's name app.core.o0_2: the real
// NavHostController (a5.o0_2); g(route) = getBackStackEntry(route); s(entry, saveState, savedStates) =
// popEntryFromBackStack: pops the entry (inclusive), keeping it in savedStates when its state is saved;
// a(destination, args, entry, entries) = addEntryToBackStack: navigates to the destination with its arguments.
package app.core

import android.content.Context
import androidx.navigation.NavBackStackEntry

open class o0_2(context: Context) : a5.o0_2(context) {
    fun g(route: String): NavBackStackEntry = getBackStackEntry(route)

    fun a(destination: androidx.navigation.NavDestination, args: android.os.Bundle?, entry: l_2, entries: List<l_2>) {
        navigate(destination.id, args)
    }

    fun s(entry: l_2, saveState: Boolean, savedStates: xj.k_2) {
        popBackStack(entry.Y.id, true, saveState)
        if (saveState) savedStates.add(entry)
    }
}
