// Stand-in for Coil's WeakMemoryCache under the invented name support.WeakBitmapCache: bitmaps held weakly by key.
package support

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class WeakBitmapCache {
    private val entries = HashMap<Any?, WeakReference<Bitmap>>()

    fun put(key: Any?, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        synchronized(entries) { entries[key] = WeakReference(bitmap) }
    }

    fun get(key: Any?): Bitmap? = synchronized(entries) { entries[key]?.get() }
}
