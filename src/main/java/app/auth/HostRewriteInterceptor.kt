package app.auth

/**
 * Rewrites the request host from the default host to the host configured
 * under "target_host".
 */
class HostRewriteInterceptor(private val settings: HostSwitchStore) : kn.y_2 {

    override fun a(chain: b7.f_2): kn.l0_2 {
        val request = chain.i as kn.f0_2
        val targetHost = settings.prefs.getString("target_host", "backend.example") ?: "backend.example"
        // When the key is missing or holds the default host, requests pass through untouched.
        if (targetHost == "backend.example") return chain.f(request)

        val currentHost = request.a.d
        // Only requests addressed to the default host are redirected; other hosts keep their URL.
        if (currentHost == "backend.example") {
            val urlBuilder = request.a.f()
            urlBuilder.d(targetHost)
            val newUrl = urlBuilder.b()
            val newBuilder = request.b()
            newBuilder.W = newUrl
            return chain.f(kn.f0_2(newBuilder))
        }
        return chain.f(request)
    }
}
