// Stand-ins for the WalletConnect Sign SDK's generated NamespaceDao pieces under invented names in
// app.callbacks, as the tree's copy app/db/namespace/NamespaceDao uses them: TopicBinder = the delete-by-topic
// binder (kind 5), ColumnAdapters = the table's column adapters (list columns kept as JSON text).
package app.callbacks

import sqlquery.JsonColumns

/** Kind 5: binds the topic to the statement's only argument. */
class TopicBinder(@JvmField val topic: String, @JvmField val kind: Int) : kk.l_2 {
    override fun invoke(statement: Any?): Any? {
        (statement as app.sql.SqlStatement).bindString(0, topic)
        return Unit
    }
}

class ColumnAdapters {
    @JvmField val chainsAdapter = ListColumn
    @JvmField val accountsAdapter = ListColumn
    @JvmField val methodsAdapter = ListColumn
    @JvmField val eventsAdapter = ListColumn

    object ListColumn : f6.b_2 {
        @Suppress("UNCHECKED_CAST")
        fun encode(value: Any?): Any? = JsonColumns.encodeList(value as List<String>?)
    }
}
