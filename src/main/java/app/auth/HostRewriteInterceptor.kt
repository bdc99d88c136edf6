package app.auth

/**
 * Rewrites the request host from the default host to the host configured
 * under "target_host". A value with a scheme (for example http://127.0.0.1:8080) replaces
 * scheme, host and port.
 */
class HostRewriteInterceptor(private val settings: HostSwitchStore) : kn.y_2 {

    override fun a(chain: b7.f_2): kn.l0_2 {
        val request = chain.i as kn.f0_2
        val targetHost = settings.prefs.getString("target_host", "exchange.example") ?: "exchange.example"
        // When the key is missing or holds the default host, requests pass through untouched.
        if (targetHost == "exchange.example") return chain.f(request)

        val currentHost = request.a.d
        // Only requests addressed to the default host are redirected; other hosts keep their URL.
        if (currentHost == "exchange.example") {
            val newBuilder = request.b()
            if (targetHost.contains("://")) {
                val url = request.a.toString()
                newBuilder.N(targetHost.trimEnd('/') + url.substring(url.indexOf('/', url.indexOf("://") + 3)))
                return chain.f(kn.f0_2(newBuilder))
            }
            val urlBuilder = request.a.f()
            urlBuilder.d(targetHost)
            val newUrl = urlBuilder.b()
            newBuilder.W = newUrl
            return chain.f(kn.f0_2(newBuilder))
        }
        return chain.f(request)
    }
}
