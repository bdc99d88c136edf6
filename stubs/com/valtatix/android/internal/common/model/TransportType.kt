// Stand-in for the WalletConnect SDK's TransportType: the transport a request came over (the relay, or
// a link).
package com.valtatix.android.internal.common.model

enum class TransportType { RELAY, LINK_MODE }
