// Stand-in for the WalletConnect SDK's relay messages (the renamed SDK com.valtatix.*): the unsubscribe request,
// its id under R8's name `a`, its topic and subscription id; the publish and approve-session requests (their id and
// parameters, as app/network/RelayAction and ApproveSessionAction build them).
package com.valtatix.foundation.network.model

import app.session.DisconnectRequest
import model.DisconnectRequestId
import model.RelayTag

sealed class RelayDTO {
    sealed class Publish : RelayDTO() {
        class Request(@JvmField val id: Long, @JvmField val params: Params) : Publish() {
            class Params(
                @JvmField val requestTopic: DisconnectRequest, @JvmField val topic: String, @JvmField val relayTag: RelayTag, @JvmField val ttl: Long,
                @JvmField val message: String, @JvmField val prompt: Boolean, @JvmField val tag: Int, @JvmField val attestation: String?,
                @JvmField val transportType: String?, @JvmField val receiverPublicKey: String?,
            )
        }
    }

    sealed class ApproveSession : RelayDTO() {
        class Request(@JvmField val id: Long, @JvmField val params: Params) : ApproveSession() {
            class Params(
                @JvmField val sourceKey: DisconnectRequest, @JvmField val peerKey: DisconnectRequest, @JvmField val pairingTopic: String,
                @JvmField val accountAddress: String, @JvmField val methods: List<String>, @JvmField val events: List<String>,
                @JvmField val accounts: List<String>, @JvmField val sessionProperties: Map<String, Any?>,
                @JvmField val scopedProperties: Map<String, Any?>, @JvmField val expiry: Long,
            )
        }
    }

    sealed class Unsubscribe : RelayDTO() {
        class Request(@JvmField val a: Long, @JvmField val params: Params) : Unsubscribe() {
            class Params(@JvmField val topic: DisconnectRequest, @JvmField val subscriptionId: DisconnectRequestId)
        }
    }
}
