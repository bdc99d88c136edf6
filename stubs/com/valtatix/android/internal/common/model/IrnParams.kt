// Stand-ins for the WalletConnect core SDK's relay publish parameters (renamed package): a message's tag, its TTL
// and the id it answers (IrnParams), and the tags (Tags).
package com.valtatix.android.internal.common.model

import app.sign.model.ExpiryTtl

data class IrnParams(@JvmField val tag: Int, @JvmField val ttl: ExpiryTtl, @JvmField val correlationId: Long)

object Tags {
    const val SESSION_PROPOSE_RESPONSE_REJECT = 1121
}
