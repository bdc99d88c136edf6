// Stand-in for the WalletConnect SDK's stored pairing under the invented name the files use:
// topic, expiry, whether the wallet has paired, and the two sides' metadata.
package model

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.Expiry

data class PairingRecord(
    val topic: String,
    val expiry: Expiry,
    val isActive: Boolean,
    val selfMetaData: Core.Model.AppMetaData?,
    val peerMetaData: Core.Model.AppMetaData?,
) {
    companion object {
        /** copy in R8's masked form: bit 6 keeps selfMetaData, bit 8 keeps peerMetaData. */
        @JvmStatic
        fun copyWith(record: PairingRecord, self: Core.Model.AppMetaData?, peer: Core.Model.AppMetaData?, mask: Int): PairingRecord =
            record.copy(
                selfMetaData = if (mask and (1 shl 6) != 0) record.selfMetaData else self,
                peerMetaData = if (mask and (1 shl 8) != 0) record.peerMetaData else peer,
            )
    }
}
