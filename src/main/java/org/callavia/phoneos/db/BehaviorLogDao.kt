/*
 * Reads and writes behavior_logs rows, nearly always filtered by wallet address. List queries
 * return Flows, which Room re-emits whenever the table changes. Counts, sums, inserts and deletes
 * are suspend one-shots. Log time ordering is newest first in every list query, and epoch_id
 * groups logs for the per-epoch count and score sum.
 */
package org.callavia.phoneos.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.callavia.phoneos.db.entity.BehaviorLogEntity

@Dao
interface BehaviorLogDao {

    /**
     * Returns at most limit rows, 100 by default.
     */
    @Query("SELECT * FROM behavior_logs WHERE wallet_address = :address ORDER BY timestamp DESC LIMIT :limit")
    fun getLogsForAddress(address: String, limit: Int = 100): Flow<List<BehaviorLogEntity>>

    @Query("SELECT * FROM behavior_logs WHERE wallet_address = :address AND action_type = :type ORDER BY timestamp DESC LIMIT :limit")
    fun getLogsByType(address: String, type: String, limit: Int = 50): Flow<List<BehaviorLogEntity>>

    /**
     * BETWEEN includes both ends, so a log stamped exactly at startTime or endTime is returned.
     */
    @Query("SELECT * FROM behavior_logs WHERE wallet_address = :address AND timestamp BETWEEN :startTime AND :endTime ORDER BY timestamp DESC")
    fun getLogsByTimeRange(address: String, startTime: Long, endTime: Long): Flow<List<BehaviorLogEntity>>

    @Query("SELECT * FROM behavior_logs WHERE wallet_address = :address AND epoch_id = :epoch ORDER BY timestamp DESC")
    fun getLogsForEpoch(address: String, epoch: Long): Flow<List<BehaviorLogEntity>>

    @Query("SELECT COUNT(*) FROM behavior_logs WHERE wallet_address = :address")
    suspend fun getTotalLogCount(address: String): Int

    @Query("SELECT COUNT(*) FROM behavior_logs WHERE wallet_address = :address AND epoch_id = :epoch")
    suspend fun getLogCountForEpoch(address: String, epoch: Long): Int

    /**
     * SUM over no matching rows yields NULL, so this returns null rather than 0 for an empty
     * epoch.
     */
    @Query("SELECT SUM(score_contribution) FROM behavior_logs WHERE wallet_address = :address AND epoch_id = :epoch")
    suspend fun getTotalScoreForEpoch(address: String, epoch: Long): Double?

    @Insert
    suspend fun insert(log: BehaviorLogEntity): Long

    /**
     * Uses Room's default ABORT strategy, so one conflicting row makes the whole insert fail.
     */
    @Insert
    suspend fun insertAll(logs: List<BehaviorLogEntity>)

    /**
     * Removes the address's logs across every epoch.
     */
    @Query("DELETE FROM behavior_logs WHERE wallet_address = :address")
    suspend fun deleteAllForAddress(address: String)

    /**
     * Strict less-than keeps a log stamped exactly at beforeTimestamp; the result is the number of
     * rows deleted.
     */
    @Query("DELETE FROM behavior_logs WHERE timestamp < :beforeTimestamp")
    suspend fun deleteOldLogs(beforeTimestamp: Long): Int
}
