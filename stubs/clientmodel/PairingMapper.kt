// Stand-in for the WalletConnect SDK's mapper from a stored pairing to the client model, under
// the invented name the files use.
package clientmodel

import com.valtatix.android.Core
import model.PairingRecord

object PairingMapper {
    @JvmStatic
    fun toClient(record: PairingRecord): Core.Model.Pairing =
        Core.Model.Pairing(record.topic, record.expiry.seconds, record.peerMetaData, record.isActive)
}
