// Stand-in for the WalletConnect Sign SDK's protocol (SignProtocol) under R8's name d_2: c = whether the last
// connection state reported was connected (null before the first report), as the tree's
// sign/model/ConnectionStateCollector keeps it.
package com.valtatix.sign.client

import java.util.concurrent.atomic.AtomicBoolean

class d_2 {
    @JvmField var c: AtomicBoolean? = null
}
