// Stand-in for the WalletConnect SDK's metadata kind (renamed package): this app's own
// metadata (SELF) or the peer's (PEER).
package com.valtatix.android.internal.common.model

enum class AppMetaDataType { SELF, PEER }
