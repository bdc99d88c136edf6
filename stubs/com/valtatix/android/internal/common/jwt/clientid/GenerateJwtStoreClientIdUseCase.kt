// Stand-in for the WalletConnect core SDK's GenerateJwtStoreClientIdUseCase (renamed package): the
// client id that a relay JWT is generated for is kept in its shared preferences; a (R8's static
// accessor, run by the JWT callback) stores it.
package com.valtatix.android.internal.common.jwt.clientid

import android.content.SharedPreferences

class GenerateJwtStoreClientIdUseCase(@JvmField val sharedPreferences: SharedPreferences) {
    companion object {
        @JvmStatic
        fun a(useCase: GenerateJwtStoreClientIdUseCase, clientId: String): Any {
            useCase.sharedPreferences.edit().putString("client_id", clientId).apply()
            return Unit
        }
    }
}
