package org.callavia.phoneos.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The hash index is not unique, so the same hash can be stored in more than one row.
 */
@Entity(tableName = "transactions", indices = [Index("hash"), Index("fromAddress"), Index("toAddress"), Index("timestamp")])
data class TransactionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val hash: String,
    val fromAddress: String,
    val toAddress: String,
    val valueWei: String,
    val valueProbe: String,
    val gasPrice: String,
    val gasUsed: String?,
    val gasLimit: String,
    val blockNumber: Long?,
    val timestamp: Long,
    val status: String,
    val nonce: Long,
    val inputData: String?,
    val contractAddress: String?,
    val txType: String,
    val notes: String? = null,
    val chainKey: String = "",
    val assetSymbol: String = "",
    val assetDecimals: Int = 18
)
