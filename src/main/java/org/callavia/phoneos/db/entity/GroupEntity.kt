/*
 * Room row for the groups table, keyed by groupId, holding a group's details and this user's role
 * in it.
 */
package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unless given, a new row gets maxMembers 300, myRole "member", public and unmuted, with createdAt
 * set to the clock time when the object is built.
 */
@Entity(tableName = "groups")
data class GroupEntity(
    @PrimaryKey val groupId: String,
    val name: String,
    val description: String?,
    val avatar: String?,
    val ownerAddress: String,
    val memberCount: Int = 0,
    val maxMembers: Int = 300,
    val myRole: String = "member",
    val agentId: String?,
    val createdAt: Long = System.currentTimeMillis(),
    val isMuted: Boolean = false,
    val isPublic: Boolean = true,
    val announcement: String? = null,
    val inviteLink: String? = null
)
