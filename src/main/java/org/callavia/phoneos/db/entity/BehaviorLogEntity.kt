/*
 * Room row for one logged behavior event, holding its score impact, block, transaction, wallet and
 * epoch. Room assigns the id on insert when it is left at 0.
 */
package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "behavior_log")
data class BehaviorLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val timestamp: Long,
    val behaviorType: String,
    val description: String,
    val scoreImpact: Double,
    val blockNumber: Long,
    val transactionHash: String?,
    val walletAddress: String,
    val epoch: Long,
    val metadata: String? = null
)
