// Stand-ins for Compose ui's resource cache callbacks under R8's names k2.s0 (image vectors) and k2.t0 (resource
// ids): the stand-in renderer keeps no resource caches, so a configuration change or low memory has none to prune.
// k2.v0_2 = AndroidComposeView's text input owner: Y = its text input service.
package k2

import android.content.ComponentCallbacks2
import android.content.res.Configuration

open class s0 : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {}
    @Deprecated("ComponentCallbacks") override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
}

open class t0 : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {}
    @Deprecated("ComponentCallbacks") override fun onLowMemory() {}
    override fun onTrimMemory(level: Int) {}
}

open class v0_2 {
    @JvmField val Y: z2.z_2 = z2.z_2()
}
