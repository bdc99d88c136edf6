// Stand-in for the WalletConnect core SDK's SQLDelight-generated push-message queries (renamed package):
// b(id, topic, blob) is their default row mapper (R8 made it a static method), which builds the row;
// app/earn/ScreenContentLambda kind 3 is that mapper.
package com.valtatix.android.sdk.storage.data.dao

data class PushMessage(val id: String?, val topic: String?, val blob: String?)

object PushMessageQueries {
    @JvmStatic
    fun b(id: String?, topic: String?, blob: String?): PushMessage = PushMessage(id, topic, blob)
}
