// Stand-in for the WalletConnect SDK's relay messages (the renamed SDK com.valtatix.*): the unsubscribe request,
// its id under R8's name `a`, its topic and subscription id.
package com.valtatix.foundation.network.model

import app.session.DisconnectRequest
import model.DisconnectRequestId

sealed class RelayDTO {
    sealed class Unsubscribe : RelayDTO() {
        class Request(@JvmField val a: Long, @JvmField val params: Params) : Unsubscribe() {
            class Params(@JvmField val topic: DisconnectRequest, @JvmField val subscriptionId: DisconnectRequestId)
        }
    }
}
