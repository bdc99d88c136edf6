/*
 * Holds one snapshot of a node's connection, block height, peers, endpoint and uptime.
 */
package consensus

import java.math.BigInteger

data class NodeStatus(
    val isConnected: Boolean,
    val isRunning: Boolean,
    val blockNumber: BigInteger,
    val peerCount: Int,
    val chainId: Long,
    val rpcEndpoint: String,
    val uptimeSeconds: Long,
    val lastHeartbeat: Long
)
