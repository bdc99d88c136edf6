/*
 * One row of the feedbacks table: a feedback's text plus the device, app, wallet and RPC details
 * stored with it.
 */
package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, the default id of 0 lets Room assign a fresh key on insert; synced starts
 * false.
 */
@Entity(tableName = "feedbacks")
data class FeedbackEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val type: String,
    val description: String,
    val deviceModel: String,
    val osVersion: String,
    val appVersion: String,
    val walletAddress: String,
    val rpcEndpoint: String,
    val timestamp: Long,
    val synced: Boolean = false
)
