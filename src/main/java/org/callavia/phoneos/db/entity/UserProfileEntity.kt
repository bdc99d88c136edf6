/*
 * Room table row holding one profile per address, with the address as its primary key.
 */
package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_profiles")
data class UserProfileEntity(
    @PrimaryKey val address: String,
    val nickname: String?,
    val avatar: String?,
    val bio: String?,
    val pobScore: Int = 0,
    val pobRank: String?,
    val agentCount: Int = 0,
    val inviteCode: String?,
    val updatedAt: Long = System.currentTimeMillis()
)
