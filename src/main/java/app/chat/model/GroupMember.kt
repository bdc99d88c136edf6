/*
 * Records one user's membership in a group, including role level and mute end time.
 */
package app.chat.model

data class GroupMember(
    val userID: String,
    val groupID: String,
    val nickname: String,
    val faceURL: String,
    val roleLevel: Int,
    val joinTime: Long,
    val muteEndTime: Long
)
