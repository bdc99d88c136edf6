// Stand-in for a network callback's registration under R8's name ii.a_2: made, it registers the callback for the
// default network with the monitor's ConnectivityManager; close() unregisters it.
package ii

import android.net.ConnectivityManager

class a_2(@JvmField val callback: ConnectivityManager.NetworkCallback, @JvmField val monitor: sc.c_2) : java.io.Closeable {
    init { monitor.connectivity.registerDefaultNetworkCallback(callback) }

    override fun close() { monitor.connectivity.unregisterNetworkCallback(callback) }
}
