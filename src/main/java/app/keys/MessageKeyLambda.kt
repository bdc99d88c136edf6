package app.keys

import app.wallet4.AgentChatMessage

/** The list key of an agent chat message (its id), for the chat's lazy list. */
class MessageKeyLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? = (message as AgentChatMessage).id
}
