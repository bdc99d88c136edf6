// Stand-in for the WalletConnect core SDK's SQLDelight-generated identities queries (renamed package):
// b is the insert's argument binder (R8 made it a static method; relay.RelayDispatchLambda 4), binding
// (identity_key, account_id, cacao_payload, is_owner) onto the statement, the flag as 0/1.
package com.valtatix.android.sdk.storage.data.dao

object IdentitiesQueries {
    @JvmStatic
    fun b(identityKey: String, accountId: String, cacaoPayload: String?, isOwner: Boolean?, statement: h6.h_2): Any? {
        statement.a(0, identityKey)
        statement.a(1, accountId)
        statement.a(2, cacaoPayload)
        statement.b(3, isOwner?.let { if (it) 1L else 0L })
        return Unit
    }
}
