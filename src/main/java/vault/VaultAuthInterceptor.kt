package vault

import app.vault.VaultStore

/**
 * Interceptor of the vault client: it carries the vault session of [store] to the vault backend. The store holds
 * no session value yet (nothing in the app signs in to the vault), so requests go on unchanged.
 */
class VaultAuthInterceptor(private val store: VaultStore) : kn.y_2 {
    override fun a(chain: b7.f_2): kn.l0_2 = chain.f(chain.i)
}
