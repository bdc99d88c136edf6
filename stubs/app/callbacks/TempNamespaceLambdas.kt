// Stand-ins for the WalletConnect Sign SDK's SQLDelight-generated TempNamespaceDao pieces (R8-merged
// classes under invented names in app.callbacks), as the tree's copy app/callbacks/TempNamespaceQueries
// uses them: ModelType = the delete-by-topic binder, PollRequest = the table provider that names
// TempNamespaceDao, ChatRequest = the table's column adapters (no member of it is called).
package app.callbacks

/** Kind 0: binds the topic to the statement's only argument. */
class ModelType(@JvmField val topic: String, @JvmField val kind: Int) : kk.l_2 {
    override fun invoke(statement: Any?): Any? {
        (statement as h6.h_2).a(0, topic)
        return Unit
    }
}

/** Kind 0: names the TempNamespaceDao table to notifyQueries' emit. */
class PollRequest(@JvmField val kind: Int) : kk.l_2 {
    override fun invoke(emit: Any?): Any? {
        (emit as kk.l_2).invoke("TempNamespaceDao")
        return Unit
    }
}

class ChatRequest
