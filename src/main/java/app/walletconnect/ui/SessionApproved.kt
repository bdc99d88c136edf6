/*
 * Holds the dApp name of a session approval as a SessionEvent.
 */
package app.walletconnect.ui

data class SessionApproved(val dappName: String) : SessionEvent
