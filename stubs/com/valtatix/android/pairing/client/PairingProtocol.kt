// Stand-in for the WalletConnect core SDK's PairingProtocol (renamed package) with the one lambda
// R8 kept on it as a static: l, pair's success callback, hands the pairing request to onSuccess.
package com.valtatix.android.pairing.client

import com.valtatix.android.Core

class PairingProtocol {
    companion object {
        @JvmStatic
        fun l(onSuccess: (Any?) -> Any?, pair: Core.Params.Pair): Any? {
            onSuccess(pair)
            return Unit
        }
    }
}
