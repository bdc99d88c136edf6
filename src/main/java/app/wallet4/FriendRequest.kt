package app.wallet4

/**
 * 普罗好友申请数据模型
 */
data class FriendRequest(
    val address: String,
    val nickname: String,
    val message: String = "",
    val isSent: Boolean = false
)
