package app.wallet4

import kotlin.reflect.KProperty0
import okhttp3.OkHttpClient

internal object CachedRpClientProperty {
    /**
     * Reading this reference returns cachedRpHttpClient's value at the moment of the read.
     */
    internal val cachedRpHttpClientProperty: KProperty0<OkHttpClient> = ::cachedRpHttpClient
}
