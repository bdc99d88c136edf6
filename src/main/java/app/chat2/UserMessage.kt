/*
 * A user chat entry that may carry a voice note: besides id and text it has isVoice,
 * voiceDurationSec, voiceUrl and targetId, defaulting to false, 0 and null, so a text-only message
 * needs just id and text. As in AssistantMessage, @JvmField leaves id without a getter so getId
 * can override.
 */
package app.chat2

class UserMessage(
    @JvmField val id: String,
    val text: String,
    val isVoice: Boolean = false,
    val voiceDurationSec: Int = 0,
    val voiceUrl: String? = null,
    val targetId: String? = null,
) : ChatMessage2() {
    override fun getId(): String = id

    /**
     * All six fields take part in equality, so a changed voiceUrl or duration gives a different
     * value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserMessage) return false
        return id == other.id &&
            text == other.text &&
            isVoice == other.isVoice &&
            voiceDurationSec == other.voiceDurationSec &&
            voiceUrl == other.voiceUrl &&
            targetId == other.targetId
    }

    /**
     * A null voiceUrl or targetId adds 0 and voiceDurationSec adds its own value, so the hash
     * follows the same six fields as equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isVoice.hashCode()
        result = 31 * result + voiceDurationSec
        result = 31 * result + (voiceUrl?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "User(id=$id, text=$text, isVoice=$isVoice, voiceDurationSec=$voiceDurationSec, voiceUrl=$voiceUrl, targetId=$targetId)"
}
