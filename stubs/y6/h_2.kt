// Stand-in for Coil's ImageLoaderOptions under R8's name y6.h_2.
package y6

class h_2(@JvmField val addLastModifiedToFileCacheKey: Boolean = true, @JvmField val networkObserverEnabled: Boolean = true)
