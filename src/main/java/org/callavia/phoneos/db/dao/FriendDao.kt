/*
 * Room queries over the friends table, where the status text of each row places it in the
 * accepted, pending-sent, pending-received or blocked list. List reads return Flows that emit
 * again when the table changes. Single-row reads and writes are suspend calls, and most writes
 * find their row by address.
 */
package org.callavia.phoneos.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.callavia.phoneos.db.entity.FriendEntity

@Dao
interface FriendDao {

    @Query("SELECT * FROM friends WHERE status = 'ACCEPTED' ORDER BY lastSeenAt DESC")
    fun getAcceptedFriends(): Flow<List<FriendEntity>>

    /**
     * Merges both pending directions into one list, still ordered newest lastSeenAt first.
     */
    @Query("SELECT * FROM friends WHERE status = 'PENDING_SENT' OR status = 'PENDING_RECEIVED' ORDER BY lastSeenAt DESC")
    fun getAllPendingRequests(): Flow<List<FriendEntity>>

    @Query("SELECT * FROM friends WHERE status = 'PENDING_RECEIVED' ORDER BY lastSeenAt DESC")
    fun getPendingReceivedRequests(): Flow<List<FriendEntity>>

    @Query("SELECT * FROM friends WHERE status = 'PENDING_SENT' ORDER BY lastSeenAt DESC")
    fun getPendingSentRequests(): Flow<List<FriendEntity>>

    /**
     * General form of the fixed-status queries. The argument must match the stored text exactly,
     * including case.
     */
    @Query("SELECT * FROM friends WHERE status = :status ORDER BY lastSeenAt DESC")
    fun getByStatus(status: String): Flow<List<FriendEntity>>

    @Query("SELECT * FROM friends WHERE address = :address")
    suspend fun getByAddress(address: String): FriendEntity?

    @Query("SELECT * FROM friends WHERE openimId = :openimId")
    suspend fun getByOpenimId(openimId: String): FriendEntity?

    @Query("SELECT * FROM friends WHERE (currentDisplayName LIKE '%' || :query || '%' OR remark LIKE '%' || :query || '%' OR address LIKE '%' || :query || '%')")
    fun search(query: String): Flow<List<FriendEntity>>

    /**
     * On a conflict, REPLACE overwrites the whole stored row, so every field of the passed entity
     * is written, not only the changed ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(friend: FriendEntity)

    @Update
    suspend fun update(friend: FriendEntity)

    @Delete
    suspend fun delete(friend: FriendEntity)

    @Query("DELETE FROM friends WHERE address = :address")
    suspend fun deleteByAddress(address: String)

    /**
     * Single-column updates like this one do nothing when no row has the address. A status outside
     * the four literals used here drops the row from every fixed-status list and count.
     */
    @Query("UPDATE friends SET status = :status WHERE address = :address")
    suspend fun updateStatus(address: String, status: String)

    @Query("UPDATE friends SET remark = :remark WHERE address = :address")
    suspend fun updateRemark(address: String, remark: String)

    @Query("UPDATE friends SET isOnline = :isOnline WHERE address = :address")
    suspend fun updateOnlineStatus(address: String, isOnline: Boolean)

    @Query("UPDATE friends SET lastMessageAt = :timestamp WHERE address = :address")
    suspend fun updateLastMessageAt(address: String, timestamp: Long)

    /**
     * Counts the same ACCEPTED rows that getAcceptedFriends lists.
     */
    @Query("SELECT COUNT(*) FROM friends WHERE status = 'ACCEPTED'")
    suspend fun getAcceptedCount(): Int

    @Query("SELECT COUNT(*) FROM friends WHERE status = 'PENDING_RECEIVED'")
    suspend fun getPendingReceivedCount(): Int

    @Query("SELECT * FROM friends WHERE status = 'BLOCKED' ORDER BY lastSeenAt DESC")
    fun getBlockedUsers(): Flow<List<FriendEntity>>

    @Query("DELETE FROM friends")
    suspend fun deleteAll()
}
