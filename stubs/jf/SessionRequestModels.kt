// Stand-ins for the WalletConnect Sign SDK's engine models under R8's names in jf: b0_2 a JSON-RPC
// request (id, method, params), c0_2 a session request (topic, chain, peer metadata, request, expiry l),
// d0_2 a received session request with its verify context (h the request).
package jf

import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry

data class b0_2(@JvmField val id: Long, @JvmField val method: String, @JvmField val params: String)

data class c0_2(
    @JvmField val topic: String,
    @JvmField val chainId: String,
    @JvmField val peerAppMetaData: AppMetaData,
    @JvmField val request: b0_2,
    @JvmField val l: Expiry?,
)

data class d0_2(@JvmField val h: c0_2, @JvmField val verifyContext: Any?)
