package app.auth

/**
 * Rewrites the request host from the default host to the host configured under "target_host"
 * (the gateway) or "target_ws_host" (the market sockets). A value with a scheme (for example
 * http://127.0.0.1:8080) replaces scheme, host and port.
 */
class HostRewriteInterceptor(private val settings: HostSwitchStore) : kn.y_2 {

    override fun a(chain: b7.f_2): kn.l0_2 {
        val request = chain.i as kn.f0_2
        val currentHost = request.a.d
        val defaultHost = if (currentHost == "wss.pro.gold") "wss.pro.gold" else "exchange.example"
        val key = if (currentHost == "wss.pro.gold") "target_ws_host" else "target_host"
        val targetHost = settings.prefs.getString(key, defaultHost) ?: defaultHost
        // When the key is missing or holds the default host, requests pass through untouched.
        if (targetHost == defaultHost) return chain.f(request)

        // Only requests addressed to the default host are redirected; other hosts keep their URL.
        if (currentHost == defaultHost) {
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
