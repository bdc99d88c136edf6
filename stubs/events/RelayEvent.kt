// Stand-in for the WalletConnect relay client's outgoing message (what a publish carries) under the invented
// name events.RelayEvent, as the tree's app/network/RelayAction reads it into the publish parameters.
package events

data class RelayEvent(
    val relayTagId: Int,
    val ttl: Long,
    val message: String,
    val prompt: Boolean,
    val tag: Int,
    val attestation: String?,
    val transportType: String?,
    val receiverPublicKey: String?,
)
