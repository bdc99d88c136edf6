/*
 * An assistant chat entry of id and text; since @JvmField gives id no getter, getId can override
 * the base method, and equality, hashing and toString use both fields.
 */
package app.chat2

class AssistantMessage(
    @JvmField val id: String,
    val text: String,
) : ChatMessage2() {
    override fun getId(): String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssistantMessage) return false
        return id == other.id && text == other.text
    }

    override fun hashCode(): Int {
        return id.hashCode() * 31 + text.hashCode()
    }

    override fun toString(): String = "Assistant(id=$id, text=$text)"
}
