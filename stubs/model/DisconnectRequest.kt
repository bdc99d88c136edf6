// Stand-in for the WalletConnect SDK's Topic under the invented name model.DisconnectRequest (as the relay
// publish and approve-session parameters take it): app.session.DisconnectRequest, the topic the unsubscribe request holds.
package model

typealias DisconnectRequest = app.session.DisconnectRequest
