package app.wallet4

import kotlin.reflect.KProperty0

internal object CachedRpClientProperty {
    /**
     * Reading this reference returns the cached httpClient's value at the moment of the read;
     * getHttpClient locks on it while it builds the client.
     */
    internal val cachedRpHttpClientProperty: KProperty0<kn.d0_2?> = ::httpClient
}
