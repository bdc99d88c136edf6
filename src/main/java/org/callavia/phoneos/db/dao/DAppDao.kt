/*
 * Room access to two separate tables, bookmarked dApps looked up by url and a visit log. The
 * observe methods return Flows that Room re-runs whenever their table changes.
 */
package org.callavia.phoneos.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.callavia.phoneos.db.entity.DAppFavoriteEntity
import org.callavia.phoneos.db.entity.DAppHistoryEntity

@Dao
interface DAppDao {
    @Query("SELECT * FROM dapp_favorites ORDER BY addedAt DESC")
    fun observeFavorites(): Flow<List<DAppFavoriteEntity>>

    /**
     * EXISTS yields 1 when a row with this url is stored and 0 otherwise.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM dapp_favorites WHERE url = :url)")
    suspend fun isFavorite(url: String): Int

    /**
     * IGNORE makes adding the same url again a no-op, so the first addedAt is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFavorite(entity: DAppFavoriteEntity)

    @Query("DELETE FROM dapp_favorites WHERE url = :url")
    suspend fun removeFavorite(url: String)

    @Query("SELECT * FROM dapp_history ORDER BY visitedAt DESC LIMIT :limit")
    fun observeHistory(limit: Int = 50): Flow<List<DAppHistoryEntity>>

    @Insert
    suspend fun addHistory(entity: DAppHistoryEntity): Long

    /**
     * Deletes visits strictly older than the cutoff and returns how many rows were removed.
     */
    @Query("DELETE FROM dapp_history WHERE visitedAt < :beforeTimestamp")
    suspend fun trimHistory(beforeTimestamp: Long): Int

    @Query("DELETE FROM dapp_history")
    suspend fun clearHistory()
}
