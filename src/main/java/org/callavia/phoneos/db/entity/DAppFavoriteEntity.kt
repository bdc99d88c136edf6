/*
 * Room row for one bookmarked dApp, one per url. addedAt defaults to the time the object is built.
 */
package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dapp_favorites")
data class DAppFavoriteEntity(
    @PrimaryKey val url: String,
    val name: String,
    val emoji: String,
    val category: String,
    val description: String,
    val addedAt: Long = System.currentTimeMillis()
)
