// Stand-in for the WalletConnect pairing engine's domain objects (EngineDO): the pairing state a
// pairing's flow of Booleans is wrapped in (the tree's pairing/engine/domain/PairingStateFlow).
package com.valtatix.android.pairing.engine.model

class EngineDO {
    data class PairingState(val isPairingState: Boolean)
}
