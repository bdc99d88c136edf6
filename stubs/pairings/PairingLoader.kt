// Stand-in for the WalletConnect SDK's pairing use case under the invented name the files use:
// the pairings and peer metadata kept by the in-process relay stubserver.wc.WcRelay, and this
// app's own metadata.
package pairings

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.model.Expiry
import model.PairingRecord
import stubserver.wc.WcRelay

class PairingLoader(val appMetaData: Core.Model.AppMetaData) {

    class PairingStorage {
        fun listAll(): List<PairingRecord> = WcRelay.pairings.values.map {
            PairingRecord(it.topic, Expiry(it.expiry), it.walletPaired, null, null)
        }
    }

    class MetadataStorage {
        fun getByTopicAndType(topic: String, type: AppMetaDataType): Core.Model.AppMetaData? =
            if (type == AppMetaDataType.PEER) WcRelay.pairings[topic]?.peer else null
    }

    val pairingStorage = PairingStorage()
    val metadataStorage = MetadataStorage()
}
