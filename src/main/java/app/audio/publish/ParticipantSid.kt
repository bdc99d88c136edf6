/*
 * Wraps a sid string as its own type; toString shows Sid(value=...).
 */
package app.audio.publish

@JvmInline
internal value class ParticipantSid(val value: String) {

    override fun toString(): String {
        return "Sid(value=$value)"
    }

    companion object
}
