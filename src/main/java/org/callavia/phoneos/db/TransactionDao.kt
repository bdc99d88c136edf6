/*
 * Room access to the transactions table, keyed by tx_hash for lookups and status updates. Address
 * queries match either from_address or to_address, so sent and received transfers come back
 * together. List queries return Flows that re-emit when the table changes, newest first except the
 * pending queue. Writes either replace a whole row (insert, update) or patch status, block and gas
 * in place by hash once a transaction settles.
 */
package org.callavia.phoneos.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.callavia.phoneos.db.entity.TransactionEntity

@Dao
interface TransactionDao {

    /**
     * The OR matches the address on either side; a self-transfer row still appears once.
     */
    @Query("SELECT * FROM transactions WHERE (from_address = :address OR to_address = :address) ORDER BY timestamp DESC LIMIT :limit")
    fun getTransactionsForAddress(address: String, limit: Int = 50): Flow<List<TransactionEntity>>

    /**
     * Unlike the address queries, this has no address filter and no limit.
     */
    @Query("SELECT * FROM transactions WHERE status = :status ORDER BY timestamp DESC")
    fun getTransactionsByStatus(status: String): Flow<List<TransactionEntity>>

    @Query("SELECT * FROM transactions WHERE type = :type AND (from_address = :address OR to_address = :address) ORDER BY timestamp DESC LIMIT :limit")
    fun getTransactionsByType(address: String, type: String, limit: Int = 50): Flow<List<TransactionEntity>>

    /**
     * LIMIT 1 returns one row even if several share the hash, or null when none match.
     */
    @Query("SELECT * FROM transactions WHERE tx_hash = :hash LIMIT 1")
    suspend fun getTransactionByHash(hash: String): TransactionEntity?

    @Query("SELECT SUM(CAST(amount AS REAL)) FROM transactions WHERE (from_address = :address OR to_address = :address) AND type = 'reward' AND status = 'confirmed'")
    suspend fun getTotalRewardsClaimed(address: String): Double?

    @Query("SELECT COUNT(*) FROM transactions WHERE (from_address = :address OR to_address = :address)")
    suspend fun getTransactionCount(address: String): Int

    /**
     * Oldest first, so pending transactions come out in the order they were recorded.
     */
    @Query("SELECT * FROM transactions WHERE status = 'pending' ORDER BY timestamp ASC")
    fun getPendingTransactions(): Flow<List<TransactionEntity>>

    /**
     * On a key conflict REPLACE deletes the old row and inserts this one; the result is the new
     * row id.
     */
    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    suspend fun insert(transaction: TransactionEntity): Long

    /**
     * Default ABORT strategy: a single conflicting row fails the whole batch, unlike insert above.
     */
    @Insert
    suspend fun insertAll(transactions: List<TransactionEntity>)

    /**
     * Matches the stored row by primary key and overwrites all its columns.
     */
    @Update
    suspend fun update(transaction: TransactionEntity)

    /**
     * A null blockNumber writes NULL; a hash that matches no row changes nothing.
     */
    @Query("UPDATE transactions SET status = :status, block_number = :blockNumber, gas_used = :gasUsed WHERE tx_hash = :hash")
    suspend fun updateTransactionStatus(hash: String, status: String, blockNumber: Long?, gasUsed: String)

    @Query("DELETE FROM transactions WHERE (from_address = :address OR to_address = :address)")
    suspend fun deleteAllForAddress(address: String)

    /**
     * Strict less-than; returns how many rows were deleted.
     */
    @Query("DELETE FROM transactions WHERE timestamp < :beforeTimestamp")
    suspend fun deleteOldTransactions(beforeTimestamp: Long): Int
}
