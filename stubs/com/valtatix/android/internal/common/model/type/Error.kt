// Stand-in for the WalletConnect core SDK's Error type (renamed package): a JSON-RPC error as its
// message and code.
package com.valtatix.android.internal.common.model.type

interface Error {
    val message: String
    val code: Int
}
