/*
 * Room row for the friends table, keyed by address, so each address has at most one friend row.
 */
package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * addedAt takes the clock time when this object is built, not when it is saved; pobScore starts at
 * 0 and isOnline at false.
 */
@Entity(tableName = "friends")
data class FriendEntity(
    @PrimaryKey val address: String,
    val openimId: String,
    val nickname: String?,
    val remark: String?,
    val avatar: String?,
    val status: String,
    val bio: String?,
    val pobScore: Int = 0,
    val addedAt: Long = System.currentTimeMillis(),
    val lastMessageAt: Long? = null,
    val isOnline: Boolean = false
)
