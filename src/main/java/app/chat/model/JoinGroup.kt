/*
 * Deep-link action for joining a group, with optional inviter UID and invite code.
 */
package app.chat.model

import deeplink.DeepLinkAction

data class JoinGroup(
    val groupId: String,
    val inviterUid: Long?,
    val inviteCode: String?
) : DeepLinkAction()
