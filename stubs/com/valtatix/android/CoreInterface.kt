// Stand-in for the WalletConnect core client's interface (CoreInterface), as WalletKit's wrapper hands it to
// the Sign client (the tree's WalletPayHelper); no member of it is called.
package com.valtatix.android

interface CoreInterface
