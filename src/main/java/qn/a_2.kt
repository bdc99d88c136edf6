package qn

import app.auth.AuthManager
import app.quant.api.TokenStore

/**
 * Token interceptor of two clients (di.ComponentProvider): the chat client (case 63) sends the exchange login's
 * access token from [AuthManager], the quant-store client (case 68) the quant token kept in [TokenStore]. The
 * token goes as "Authorization: Bearer ...", as the app's other backend calls send it; without one the request
 * goes on unchanged.
 */
class a_2 private constructor(private val token: () -> String?) : kn.y_2 {

    constructor(authManager: AuthManager) : this({ authManager.getPreferences().getString("access_token", null) })

    constructor(tokenStore: TokenStore) : this({ tokenStore.token.get() })

    override fun a(chain: b7.f_2): kn.l0_2 {
        val value = token()
        if (value.isNullOrEmpty()) return chain.f(chain.i)
        val builder = chain.i.b()
        builder.E("Authorization", "Bearer $value")
        return chain.f(kn.f0_2(builder))
    }
}
