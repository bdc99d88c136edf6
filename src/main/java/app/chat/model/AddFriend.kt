/*
 * Deep-link action carrying a target user ID plus optional inviter UID and invite code.
 */
package app.chat.model

import deeplink.DeepLinkAction

data class AddFriend(
    val pgoldUserId: String,
    val inviterUid: Long?,
    val inviteCode: String?
) : DeepLinkAction()
