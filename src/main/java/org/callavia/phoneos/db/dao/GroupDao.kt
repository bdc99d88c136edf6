/*
 * Room queries for groups and their members, kept in two tables linked by groupId. Group lists are
 * ordered by updatedAt, newest first. Member lists sort by role text descending and then by
 * address, which is plain string order and not a rank. Deleting a group and clearing its members
 * are separate calls, so removing both takes deleteGroupById and deleteAllMembers.
 */
package org.callavia.phoneos.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.callavia.phoneos.db.entity.GroupEntity
import org.callavia.phoneos.db.entity.GroupMemberEntity

@Dao
interface GroupDao {

    @Query("SELECT * FROM groups ORDER BY updatedAt DESC")
    fun getAllGroups(): Flow<List<GroupEntity>>

    /**
     * Same result as getGroupsByRole with "OWNER".
     */
    @Query("SELECT * FROM groups WHERE myRole = 'OWNER' ORDER BY updatedAt DESC")
    fun getOwnedGroups(): Flow<List<GroupEntity>>

    @Query("SELECT * FROM groups WHERE myRole = :role ORDER BY updatedAt DESC")
    fun getGroupsByRole(role: String): Flow<List<GroupEntity>>

    @Query("SELECT * FROM groups WHERE id = :groupId")
    suspend fun getGroupById(groupId: String): GroupEntity?

    @Query("SELECT * FROM groups WHERE name LIKE '%' || :query || '%'")
    fun searchGroups(query: String): Flow<List<GroupEntity>>

    @Query("SELECT COUNT(*) FROM groups")
    suspend fun getGroupCount(): Int

    /**
     * REPLACE rewrites the whole row on a conflict, so this call both creates a group and fully
     * refreshes an existing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroup(group: GroupEntity)

    @Update
    suspend fun updateGroup(group: GroupEntity)

    @Delete
    suspend fun deleteGroup(group: GroupEntity)

    /**
     * Touches only the groups table. The rows in group_members for this id stay until
     * deleteAllMembers runs for the same id.
     */
    @Query("DELETE FROM groups WHERE id = :groupId")
    suspend fun deleteGroupById(groupId: String)

    @Query("DELETE FROM groups")
    suspend fun deleteAllGroups()

    @Query("UPDATE groups SET announcement = :announcement WHERE id = :groupId")
    suspend fun updateAnnouncement(groupId: String, announcement: String?)

    /**
     * memberCount is a stored column that changes only through this call or a full group write. It
     * is not derived from group_members as getMemberCount is, so the two values can differ.
     */
    @Query("UPDATE groups SET memberCount = :count WHERE id = :groupId")
    suspend fun updateMemberCount(groupId: String, count: Int)

    @Query("UPDATE groups SET isMuted = :isMuted WHERE id = :groupId")
    suspend fun updateMuteStatus(groupId: String, isMuted: Boolean)

    // -- Group Members --

    @Query("SELECT * FROM group_members WHERE groupId = :groupId ORDER BY role DESC, address ASC")
    fun getGroupMembers(groupId: String): Flow<List<GroupMemberEntity>>

    /**
     * Returns null when the address is not a member of that group.
     */
    @Query("SELECT * FROM group_members WHERE groupId = :groupId AND address = :address")
    suspend fun getMember(groupId: String, address: String): GroupMemberEntity?

    @Query("SELECT * FROM group_members WHERE groupId = :groupId AND role = :role ORDER BY address ASC")
    fun getMembersByRole(groupId: String, role: String): Flow<List<GroupMemberEntity>>

    @Query("SELECT COUNT(*) FROM group_members WHERE groupId = :groupId")
    suspend fun getMemberCount(groupId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMember(member: GroupMemberEntity)

    /**
     * Batch form of insertMember. Each conflicting member row is replaced, and an empty list
     * writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMembers(members: List<GroupMemberEntity>)

    @Query("DELETE FROM group_members WHERE groupId = :groupId AND address = :address")
    suspend fun removeMember(groupId: String, address: String)

    @Query("DELETE FROM group_members WHERE groupId = :groupId")
    suspend fun deleteAllMembers(groupId: String)

    /**
     * Clears the members of every group, while deleteAllMembers clears only the members of one
     * groupId.
     */
    @Query("DELETE FROM group_members")
    suspend fun deleteAllGroupMembers()

    @Query("UPDATE group_members SET role = :role WHERE groupId = :groupId AND address = :address")
    suspend fun updateMemberRole(groupId: String, address: String, role: String)

    @Query("UPDATE group_members SET isMuted = :isMuted WHERE groupId = :groupId AND address = :address")
    suspend fun updateMemberMute(groupId: String, address: String, isMuted: Boolean)

    @Delete
    suspend fun deleteMember(member: GroupMemberEntity)
}
