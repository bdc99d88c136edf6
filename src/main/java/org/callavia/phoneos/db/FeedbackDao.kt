/*
 * Stores feedback rows and tracks which have been synced: read the unsynced ones, mark each by id,
 * then purge synced rows.
 */
package org.callavia.phoneos.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.callavia.phoneos.db.entity.FeedbackEntity

@Dao
interface FeedbackDao {

    @Insert
    suspend fun insert(feedback: FeedbackEntity): Long

    /**
     * Newest unsynced first.
     */
    @Query("SELECT * FROM feedback WHERE is_synced = 0 ORDER BY created_at DESC")
    suspend fun getUnsynced(): List<FeedbackEntity>

    @Query("UPDATE feedback SET is_synced = 1 WHERE id = :id")
    suspend fun markSynced(id: Long)

    /**
     * Rows not yet marked synced are never removed here.
     */
    @Query("DELETE FROM feedback WHERE is_synced = 1")
    suspend fun deleteSynced()
}
