/*
 * Holds one contact: address, nickname, online flag, last-message time.
 */
package app.wallet4

data class FriendItem(
    @JvmField val address: String,
    val nickname: String,
    val isOnline: Boolean,
    val lastMessageTime: Long
)
