// Stand-in for the WalletConnect SDK's relay results under the invented names relay.events.EventBase,
// RelayUpdate, RelayNotice, RelaySignal (each keyed by its request's key, that a relay.Filter matches), and
// its close reason as relay.events.ConnectionInfo (Scarlet's ShutdownReason, relay.events.ApiHolder).
package relay.events

abstract class EventBase { abstract fun key(): String }
abstract class RelayUpdate { abstract fun key(): String }
abstract class RelayNotice { abstract fun key(): String }
abstract class RelaySignal { abstract fun key(): String }

typealias ConnectionInfo = ApiHolder
