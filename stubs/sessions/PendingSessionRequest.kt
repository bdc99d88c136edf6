// Stand-in for the WalletConnect Sign SDK's pending session request under the invented name
// sessions.PendingSessionRequest: the same request as sessions.PendingRequest.
package sessions

typealias PendingSessionRequest = PendingRequest
