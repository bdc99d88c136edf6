/*
 * Pairs a message with a model name as a value: equality and hashing use both fields, and toString
 * labels the pair AiMessageReq.
 */
package app.chat2

class AiMessageRequest(val message: String, val model: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiMessageRequest) return false
        return message == other.message && model == other.model
    }

    override fun hashCode(): Int {
        return message.hashCode() * 31 + model.hashCode()
    }

    override fun toString(): String = "AiMessageReq(message=$message, model=$model)"
}
