package app.chat.model

/**
 * 好友信息
 */
data class FriendInfo(
    val userID: String,
    val nickname: String,
    val faceURL: String?,
    val remark: String?
)
