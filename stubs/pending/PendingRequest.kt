// Stand-in for the WalletConnect SDK's pending JSON-RPC request under the invented name
// pending.PendingRequest: the pending request stand-in sessions.PendingRequest (id, topic, method, params).
package pending

typealias PendingRequest = sessions.PendingRequest
