// Stand-in for the WalletConnect Sign SDK's SQLDelight-generated namespace insert binder (an R8-merged
// lambda) under R8's name com.valtatix.android.sdk.storage.data.dao.h_2: binds (session_id, key,
// chains, methods, events) onto an h6.h_2; lists as JSON text (sqlquery.JsonColumns, as the row mappers
// read them). Kind 1 is the OptionalNamespaceDao insert, 2 the ProposalNamespaceDao one; queries is the
// queries object that runs it.
package com.valtatix.android.sdk.storage.data.dao

import sqlquery.JsonColumns

class h_2(
    @JvmField val sessionId: Long,
    @JvmField val key: String,
    @JvmField val chains: List<String>?,
    @JvmField val queries: Any?,
    @JvmField val methods: List<String>,
    @JvmField val events: List<String>,
    @JvmField val kind: Int
) : kk.l_2 {
    override fun invoke(statement: Any?): Any? {
        val program = (statement as h6.h_2)
        program.b(0, sessionId)
        program.a(1, key)
        program.a(2, JsonColumns.encodeList(chains))
        program.a(3, JsonColumns.encodeList(methods))
        program.a(4, JsonColumns.encodeList(events))
        return Unit
    }
}
