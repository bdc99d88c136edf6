/*
 * Wraps an identity string as its own type, kept apart from other strings.
 */
package app.audio.publish

@JvmInline
internal value class ParticipantIdentity(val value: String) {

    override fun toString(): String {
        return "Identity(value=$value)"
    }

    companion object
}
