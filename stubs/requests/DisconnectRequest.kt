// Stand-in for the WalletConnect SDK's Topic under the invented name requests.DisconnectRequest (the
// sign json_rpc use-case interfaces take it): the Topic stand-in ke.d_2.
package requests

typealias DisconnectRequest = ke.d_2
