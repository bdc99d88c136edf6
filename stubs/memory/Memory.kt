// Stand-ins for Coil's memory cache under invented names in memory: a cache key, a cached value (a bitmap and its extras), a
// sized value (with its size in bytes), the strong cache (get, putBitmap, onTrimMemory) and BoundedLruCache, its LRU map
// bounded by total size (evicted bitmaps go to the weak cache of its holder, app.holder.MultiHolder kind 17).
package memory

import android.graphics.Bitmap

data class CacheKey(val key: String, val extras: Map<String, String> = emptyMap())

class CachedValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)

class SizedValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>, @JvmField val size: Int)

interface StrongCache {
    fun get(key: CacheKey): CachedValue?
    fun putBitmap(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>)
    fun onTrimMemory(level: Int)
}

class BoundedLruCache(@JvmField val maxSize: Int, private val holder: app.holder.MultiHolder) {
    @JvmField val lock = Any()
    private val map = LinkedHashMap<CacheKey, SizedValue>(0, 0.75f, true)
    @JvmField var size = 0

    fun get(key: CacheKey): Any? = synchronized(lock) { map[key] }

    fun put(key: CacheKey, value: SizedValue) {
        synchronized(lock) {
            map.put(key, value)?.let { size -= it.size }
            size += value.size
        }
        trimToSize(maxSize)
    }

    fun remove(key: CacheKey): Any? = synchronized(lock) { map.remove(key)?.also { size -= it.size } }

    /** Evicts the eldest entries until the size is at most [target] (-1 evicts all). */
    fun trimToSize(target: Int) {
        while (true) {
            val evicted = synchronized(lock) {
                if (size <= target || map.isEmpty()) return
                val eldest = map.entries.iterator().next()
                map.remove(eldest.key)
                size -= eldest.value.size
                eldest
            }
            (holder.first as support.WeakBitmapCache).put(evicted.key, evicted.value.bitmap, evicted.value.extras, evicted.value.size)
        }
    }
}
