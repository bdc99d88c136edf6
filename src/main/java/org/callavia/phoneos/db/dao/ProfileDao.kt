/*
 * Room cache of user profiles looked up by address. Profiles can be read once, observed as a Flow,
 * or listed by score rank or text search. Rows whose lastFetchedAt falls before a cutoff are
 * removed in bulk by deleteStale.
 */
package org.callavia.phoneos.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.callavia.phoneos.db.entity.UserProfileEntity

@Dao
interface ProfileDao {

    /**
     * Emits null while no row exists for the address, and emits again once a row is inserted.
     */
    @Query("SELECT * FROM user_profiles WHERE address = :address")
    fun observeByAddress(address: String): Flow<UserProfileEntity?>

    @Query("SELECT * FROM user_profiles WHERE address = :address")
    suspend fun getByAddress(address: String): UserProfileEntity?

    @Query("SELECT * FROM user_profiles ORDER BY pobScore DESC LIMIT :limit")
    fun getTopByPobScore(limit: Int = 50): Flow<List<UserProfileEntity>>

    /**
     * Matches a substring in any of username, displayName or address. SQLite LIKE ignores case
     * only for ASCII letters.
     */
    @Query("SELECT * FROM user_profiles WHERE username LIKE '%' || :query || '%' OR displayName LIKE '%' || :query || '%' OR address LIKE '%' || :query || '%'")
    fun search(query: String): Flow<List<UserProfileEntity>>

    @Query("SELECT COUNT(*) FROM user_profiles")
    suspend fun getCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: UserProfileEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(profiles: List<UserProfileEntity>)

    @Update
    suspend fun update(profile: UserProfileEntity)

    @Delete
    suspend fun delete(profile: UserProfileEntity)

    @Query("DELETE FROM user_profiles WHERE address = :address")
    suspend fun deleteByAddress(address: String)

    @Query("DELETE FROM user_profiles")
    suspend fun deleteAll()

    /**
     * updatedAt defaults to the time of the call. lastFetchedAt is left unchanged, so updating a
     * score does not keep the row out of deleteStale.
     */
    @Query("UPDATE user_profiles SET pobScore = :score, rank = :rank, updatedAt = :updatedAt WHERE address = :address")
    suspend fun updatePobScore(address: String, score: Int, rank: String, updatedAt: Long = System.currentTimeMillis())

    /**
     * Returns the number of rows deleted. A row fetched exactly at the cutoff is kept.
     */
    @Query("DELETE FROM user_profiles WHERE lastFetchedAt < :beforeTimestamp")
    suspend fun deleteStale(beforeTimestamp: Long): Int
}
