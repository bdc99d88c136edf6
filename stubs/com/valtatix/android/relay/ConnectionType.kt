// Stand-in for the WalletConnect Core SDK's relay connection type (com.valtatix.android.relay).
package com.valtatix.android.relay

enum class ConnectionType { AUTOMATIC, MANUAL }
