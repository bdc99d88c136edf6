package app.voice

/**
 * 参与者条目 ⇢ 群语音会议页展示用.
 *
 * @param identity 参与者身份
 * @param name 显示名
 * @param isLocal 是否为本机参与者
 * @param isSpeaking 当前是否在说话
 * @param avatarUrl 头像地址
 * @param isMuted 是否静音
 */
data class ParticipantItem(
    val identity: String,
    val name: String,
    val isLocal: Boolean,
    val isSpeaking: Boolean,
    val avatarUrl: String? = null,
    val isMuted: Boolean,
)
