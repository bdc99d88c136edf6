/*
 * Room table row for one member of a group; the composite key of group and address allows each
 * address only once per group.
 */
package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "group_members",
    primaryKeys = ["groupId", "address"],
    indices = [Index("groupId"), Index("openimId")]
)
data class GroupMemberEntity(
    val groupId: String,
    val address: String,
    val openimId: String,
    val nickname: String?,
    val role: String = "member",
    val joinedAt: Long = System.currentTimeMillis(),
    val isMuted: Boolean = false,
    val isOnline: Boolean = false
)
