// Stand-in for Coil's image loader under R8's names (Coil is not on the pom; there is no image
// decoding here): j6.i_2 the loader with its context, defaults, lazily built memory cache, disk cache
// and call factory, components and options; j6.d_2(builder, 0|1) builds the memory cache (an LRU of
// 64 entries) or the disk cache (cache.DiskCache in the app's cache dir, 250 MB); j6.e_2.Y builds the
// OkHttp call factory; j6.b_2 the component registry's five lists. The builder is j6.f_2(context).
package j6

import android.content.Context
import java.io.File

class i_2(
    @JvmField val context: Context,
    @JvmField val defaults: u6.c_2,
    @JvmField val memoryCache: kotlin.Lazy<Any?>,
    @JvmField val diskCache: kotlin.Lazy<Any?>,
    @JvmField val callFactory: kotlin.Lazy<Any?>,
    @JvmField val components: b_2,
    @JvmField val options: y6.h_2,
)

class d_2(private val builder: f_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> cache.LruCache(64)
        else -> cache.DiskCache(File(builder.Y.cacheDir, "image_cache"), 250L * 1024 * 1024).also { it.initialize() }
    }
}

class e_2 private constructor() : () -> Any? {
    override fun invoke(): Any? = okhttp3.OkHttpClient()

    companion object {
        @JvmField
        val Y = e_2()
    }
}

class b_2(
    @JvmField val interceptors: List<Any?>,
    @JvmField val mappers: List<Any?>,
    @JvmField val keyers: List<Any?>,
    @JvmField val fetcherFactories: List<Any?>,
    @JvmField val decoderFactories: List<Any?>,
)
