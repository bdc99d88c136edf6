// Stand-in for a SQLDelight query's five-column row mapper of the WalletConnect storage under R8's name
// com.valtatix.android.sdk.storage.data.dao.q_2.
package com.valtatix.android.sdk.storage.data.dao

fun interface q_2 {
    fun invoke(c0: String, c1: List<*>?, c2: Any, c3: Any, c4: Any): Any?
}
