package app.wallet4

/**
 * 普罗好友申请数据模型
 */
data class FriendRequest(
    @JvmField val address: String,
    val nickname: String,
    val message: String = "",
    @JvmField val isSent: Boolean = false
)
