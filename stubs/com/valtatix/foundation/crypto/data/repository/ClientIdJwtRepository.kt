// Stand-in for the WalletConnect foundation SDK's ClientIdJwtRepository (renamed package): a(clientId)
// is the default of its client-id callback (generateJWT's getIssuerClientId), which does nothing.
package com.valtatix.foundation.crypto.data.repository

interface ClientIdJwtRepository {
    companion object {
        @JvmStatic
        fun a(clientId: String): Any? = Unit
    }
}
