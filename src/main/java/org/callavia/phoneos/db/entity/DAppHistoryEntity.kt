/*
 * Room row for one dApp visit. Leaving id at 0 lets Room assign a new id, so each repeat visit
 * adds a row.
 */
package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dapp_history")
data class DAppHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val url: String,
    val title: String,
    val iconUrl: String? = null,
    val visitedAt: Long = System.currentTimeMillis()
)
