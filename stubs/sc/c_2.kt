// Stand-in for a network monitor under R8's name sc.c_2: the ConnectivityManager its network callbacks are
// registered with (ii.a_2).
package sc

import android.net.ConnectivityManager

open class c_2(@JvmField val connectivity: ConnectivityManager)
