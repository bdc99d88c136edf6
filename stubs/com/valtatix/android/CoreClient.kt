// Stand-in for the WalletConnect Core SDK's client (CoreClient) under the renamed package
// com.valtatix.android: initialize keeps the wallet's metadata and relay address; the relay
// itself is the in-process stubserver.wc.WcRelay.
package com.valtatix.android

import android.app.Application
import com.valtatix.android.relay.ConnectionType

object CoreClient {
    @Volatile var metaData: Core.Model.AppMetaData? = null
        private set
    @Volatile var serverUrl: String? = null
        private set

    /** A blank relay address is refused through onError, as the SDK does. */
    fun initialize(
        metaData: Core.Model.AppMetaData,
        serverUrl: String,
        connectionType: ConnectionType,
        application: Application,
        onError: (Core.Model.Error) -> Unit,
    ) {
        if (serverUrl.isBlank()) return onError(Core.Model.Error(IllegalArgumentException("Relay URL is blank")))
        this.metaData = metaData
        this.serverUrl = serverUrl
    }
}
