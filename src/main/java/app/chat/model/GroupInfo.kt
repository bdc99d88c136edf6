/*
 * Describes a chat group's identity, owner, texts and member counts, with maxMemberCount
 * defaulting to 10000.
 */
package app.chat.model

data class GroupInfo(
    val groupID: String,
    val groupName: String,
    val groupType: Int,
    val notification: String,
    val introduction: String,
    val faceURL: String,
    val ownerUserID: String,
    val memberCount: Int,
    val maxMemberCount: Int = 10000,
    val createTime: Long
)
