// Stand-in for androidx.navigation's NavController under R8's name app.core.o0_2: the real
// NavHostController (a5.o0_2); g(route) = getBackStackEntry(route).
package app.core

import android.content.Context
import androidx.navigation.NavBackStackEntry

open class o0_2(context: Context) : a5.o0_2(context) {
    fun g(route: String): NavBackStackEntry = getBackStackEntry(route)
}
