/*
 * Maps the `groups` and `group_members` SQLite tables to GroupEntity and GroupMemberEntity objects
 * through Room, implementing GroupDao. Writes go through CoroutinesRoom.execute inside an explicit
 * transaction. They use either entity adapters built in the constructor or pooled shared
 * statements that each call acquires, binds, runs and releases. One-shot reads bind a
 * RoomSQLiteQuery, map the first or every cursor row, and release the query after that single run.
 * List reads return Flows that re-run their bound query whenever Room reports a change to the
 * table they watch. Every adapter, statement and query here works against the one RoomDatabase
 * passed to the constructor.
 */
package org.callavia.phoneos.db.dao;

import app.support.b_2;

import app.holder.f_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import org.callavia.phoneos.db.entity.GroupEntity;
import org.callavia.phoneos.db.entity.GroupMemberEntity;

import kotlin.Unit;

/**
 * Holds one adapter or shared statement per write operation, each created once in the constructor
 * and reused by every later call. Read methods instead build a new RoomSQLiteQuery each time they
 * are called.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // Database that every adapter, shared statement and query in this class is created against. The
  // write methods begin, mark and end their transactions directly on it.
  private final RoomDatabase __db;

  // Writes a whole GroupEntity into `groups`. Because its SQL is INSERT OR REPLACE, a row that
  // collides on a unique key is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  // Writes a whole GroupMemberEntity into `group_members` with INSERT OR REPLACE. Inserting a
  // member whose key already exists therefore overwrites all eight stored columns instead of
  // throwing.
  private final EntityInsertionAdapter<GroupMemberEntity> __insertionAdapterOfGroupMemberEntity;

  // Deletes a group row by group_id alone. Every other field of the entity handed to it is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<GroupEntity> __deletionAdapterOfGroupEntity;

  // Deletes a member row by the (group_id, address) pair. Nickname, role and the flags on the
  // passed entity play no part in the match.
  private final EntityDeletionOrUpdateAdapter<GroupMemberEntity> __deletionAdapterOfGroupMemberEntity;

  // Rewrites every column of the `groups` row whose group_id equals the entity's own id.
  private final EntityDeletionOrUpdateAdapter<GroupEntity> __updateAdapterOfGroupEntity;

  // Each SharedSQLiteStatement from here on wraps one fixed SQL string. acquire hands a compiled
  // statement to one call, and release returns it so the next call can reuse it instead of
  // compiling again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMuteStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAnnouncement;

  // Sets member_count to whatever number the caller supplies. Nothing in this class derives that
  // value from the rows in `group_members`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberCount;

  // Has no WHERE clause, so running it empties `groups` entirely, unlike the by-id delete above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMember;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberRole;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberMute;

  // Scoped to a single group_id. The statement below has no filter and clears members of every
  // group.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMembers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupMembers;

  // Only builds the adapter and statement holder objects and keeps the database reference. No SQL
  // is executed in this constructor.
  public GroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen columns and fourteen placeholders, filled in order by bind indices 1 to 14
        // below. Adding a column means changing the column list, the placeholder count and the
        // bind method together, or the indices fall out of step.
        return "INSERT OR REPLACE INTO `groups` (`group_id`,`name`,`description`,`avatar`,`owner_address`,`member_count`,`max_members`,`my_role`,`agent_id`,`created_at`,`is_muted`,`is_public`,`announcement`,`invite_link`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupEntity entity) {
        // group_id and name are bound with bindString and no null check, unlike the optional
        // columns below. The entity is therefore expected to carry non-null values here, and the
        // same holds for owner_address and my_role.
        statement.bindString(1, entity.getGroupId());
        statement.bindString(2, entity.getName());
        // Optional text columns are bound as SQL NULL when the getter returns null. The readers
        // below turn that NULL back into a Java null.
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        statement.bindString(5, entity.getOwnerAddress());
        // memberCount and maxMembers are widened to long for bindLong. SQLite keeps them as plain
        // integer values.
        statement.bindLong(6, entity.getMemberCount());
        statement.bindLong(7, entity.getMaxMembers());
        statement.bindString(8, entity.getMyRole());
        if (entity.getAgentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAgentId());
        }
        statement.bindLong(10, entity.getCreatedAt());
        // Booleans are stored as 1 or 0. The readers below map any nonzero value back to true, so
        // this encoding and that decoding must stay in step.
        final int _tmp = entity.isMuted() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isPublic() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getAnnouncement() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAnnouncement());
        }
        if (entity.getInviteLink() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInviteLink());
        }
      }
    };
    this.__insertionAdapterOfGroupMemberEntity = new EntityInsertionAdapter<GroupMemberEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eight placeholders matched by bind indices 1 to 8 in column order. A repeated member key
        // replaces the earlier row in full, including nickname and the two flags.
        return "INSERT OR REPLACE INTO `group_members` (`group_id`,`address`,`openim_id`,`nickname`,`role`,`joined_at`,`is_muted`,`is_online`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupMemberEntity entity) {
        statement.bindString(1, entity.getGroupId());
        statement.bindString(2, entity.getAddress());
        // openim_id, like group_id, address and role, is bound without a null check. nickname is
        // the only member column given a NULL path.
        statement.bindString(3, entity.getOpenimId());
        if (entity.getNickname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNickname());
        }
        statement.bindString(5, entity.getRole());
        statement.bindLong(6, entity.getJoinedAt());
        // is_muted and is_online are stored as 1 for true and 0 for false. The member readers
        // decode them with != 0.
        final int _tmp = entity.isMuted() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isOnline() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses only group_id in the WHERE clause, so a stale entity with outdated name or counts
        // still deletes the current row for that id.
        return "DELETE FROM `groups` WHERE `group_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupEntity entity) {
        statement.bindString(1, entity.getGroupId());
      }
    };
    this.__deletionAdapterOfGroupMemberEntity = new EntityDeletionOrUpdateAdapter<GroupMemberEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both parts of the pair must match, so a member with the same address in a different
        // group is left alone.
        return "DELETE FROM `group_members` WHERE `group_id` = ? AND `address` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupMemberEntity entity) {
        statement.bindString(1, entity.getGroupId());
        statement.bindString(2, entity.getAddress());
      }
    };
    this.__updateAdapterOfGroupEntity = new EntityDeletionOrUpdateAdapter<GroupEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // group_id appears both in SET and in WHERE, and both are bound from the same getter, so
        // the row keeps its id and this statement cannot rename a group. With OR ABORT, a
        // constraint violation undoes just this statement and throws, which then skips
        // setTransactionSuccessful in updateGroup.
        return "UPDATE OR ABORT `groups` SET `group_id` = ?,`name` = ?,`description` = ?,`avatar` = ?,`owner_address` = ?,`member_count` = ?,`max_members` = ?,`my_role` = ?,`agent_id` = ?,`created_at` = ?,`is_muted` = ?,`is_public` = ?,`announcement` = ?,`invite_link` = ? WHERE `group_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GroupEntity entity) {
        statement.bindString(1, entity.getGroupId());
        statement.bindString(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        statement.bindString(5, entity.getOwnerAddress());
        statement.bindLong(6, entity.getMemberCount());
        statement.bindLong(7, entity.getMaxMembers());
        statement.bindString(8, entity.getMyRole());
        if (entity.getAgentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAgentId());
        }
        statement.bindLong(10, entity.getCreatedAt());
        final int _tmp = entity.isMuted() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isPublic() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getAnnouncement() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAnnouncement());
        }
        if (entity.getInviteLink() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getInviteLink());
        }
        // Parameter 15 is the WHERE key. It repeats the value bound at parameter 1.
        statement.bindString(15, entity.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteGroupById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on group_id only. It does not touch any `group_members` rows of that group.
        final String _query = "DELETE FROM groups WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMuteStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The new is_muted value is parameter 1 and the group_id filter is parameter 2, which is
        // the order updateMuteStatus binds them in.
        final String _query = "UPDATE groups SET is_muted = ? WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnnouncement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 may be bound as NULL by updateAnnouncement, which clears the column.
        // Parameter 2 selects the group.
        final String _query = "UPDATE groups SET announcement = ? WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes the supplied count verbatim. It is not checked here against max_members.
        final String _query = "UPDATE groups SET member_count = ? WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM groups";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMember = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has the same row effect as the member deletion adapter but takes the two key strings
        // directly, so callers need no full entity.
        final String _query = "DELETE FROM group_members WHERE group_id = ? AND address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberRole = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The role value comes first because it fills the SET placeholder. group_id and address
        // then fill the WHERE placeholders in that order.
        final String _query = "UPDATE group_members SET role = ? WHERE group_id = ? AND address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberMute = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This is the member-level mute flag in `group_members`, distinct from the group-level
        // is_muted column in `groups`.
        final String _query = "UPDATE group_members SET is_muted = ? WHERE group_id = ? AND address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMembers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every member row of one group. The `groups` row and its member_count column are
        // not changed by this statement.
        final String _query = "DELETE FROM group_members WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroupMembers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it clears members of all groups at once.
        final String _query = "DELETE FROM group_members";
        return _query;
      }
    };
  }

  // Returns an empty list because every column is mapped directly as String, int, long or boolean
  // by the binds and cursor reads in this class. No type converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the insert through CoroutinesRoom.execute with inTransaction set to true, and completes
  // the caller's continuation once the row is written. The returned Object is what a Kotlin
  // suspend call sees from Java.
  @Override
  public Object insertGroup(final GroupEntity group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached. endTransaction in the
        // finally block then rolls the write back, so a failed insert leaves nothing behind.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupEntity.insert(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose group_id equals group.getGroupId(). If no row matches, the call still
  // completes normally, since the affected-row count from handle is not returned.
  @Override
  public Object deleteGroup(final GroupEntity group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGroupEntity.handle(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites all fourteen columns of the matching row from the entity. A group with no stored
  // row is not inserted; the update simply changes nothing.
  @Override
  public Object updateGroup(final GroupEntity group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfGroupEntity.handle(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same effect as deleteGroup, but it needs only the id and uses a pooled statement instead of
  // the entity adapter.
  @Override
  public Object deleteGroupById(final String groupId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. The outer finally
        // returns it to the pool after endTransaction, whether the delete succeeded or threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of affected rows, which is discarded here. An
            // id with no row is therefore not reported as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteGroupById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties `groups` in one statement. `group_members` is cleared separately by
  // deleteAllGroupMembers.
  @Override
  public Object deleteAllGroups(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllGroups.release(_stmt);
        }
      }
    }, continuation);
  }

  // Changes only is_muted on one group, leaving the other thirteen columns as stored, unlike
  // updateGroup, which rewrites all of them.
  @Override
  public Object updateMuteStatus(final String groupId, final boolean isMuted,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMuteStatus.acquire();
        int _argIndex = 1;
        // true becomes 1 and false becomes 0, the same encoding the insert adapter uses. Readers
        // decoding with != 0 therefore see the new value.
        final int _tmp = isMuted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMuteStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Replaces one group's announcement text. Passing null stores SQL NULL, which the readers then
  // return as a null announcement.
  @Override
  public Object updateAnnouncement(final String groupId, final String announcement,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnnouncement.acquire();
        int _argIndex = 1;
        if (announcement == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, announcement);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAnnouncement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores count exactly as given, without comparing it with max_members or with the rows in
  // `group_members`. For example, after three insertMember calls for distinct addresses in a group
  // whose member_count is 1, getMemberCount returns 3 while member_count stays 1 until this method
  // writes a new value.
  @Override
  public Object updateMemberCount(final String groupId, final int count,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindString(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMemberCount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the query when collected and again each time Room marks `groups` as
  // changed. Every emission is the complete list, newest created_at first.
  @Override
  public Flow<List<GroupEntity>> getAllGroups() {
    final String _sql = "SELECT * FROM groups ORDER BY created_at DESC";
    // The query takes zero arguments and is acquired once per call to getAllGroups, then kept for
    // the Flow's lifetime. That is why it is released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the reads run without opening a transaction. The String array names the tables
    // whose changes re-trigger the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<List<GroupEntity>>() {
      @Override
      @NonNull
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          // Each _cursorIndexOf value is computed once per run, before the row loop, and then
          // reused for every row.
          final int _cursorIndexOfGroupId = b_2.g(_cursor, "group_id");
          final int _cursorIndexOfName = b_2.g(_cursor, "name");
          final int _cursorIndexOfDescription = b_2.g(_cursor, "description");
          final int _cursorIndexOfAvatar = b_2.g(_cursor, "avatar");
          final int _cursorIndexOfOwnerAddress = b_2.g(_cursor, "owner_address");
          final int _cursorIndexOfMemberCount = b_2.g(_cursor, "member_count");
          final int _cursorIndexOfMaxMembers = b_2.g(_cursor, "max_members");
          final int _cursorIndexOfMyRole = b_2.g(_cursor, "my_role");
          final int _cursorIndexOfAgentId = b_2.g(_cursor, "agent_id");
          final int _cursorIndexOfCreatedAt = b_2.g(_cursor, "created_at");
          final int _cursorIndexOfIsMuted = b_2.g(_cursor, "is_muted");
          final int _cursorIndexOfIsPublic = b_2.g(_cursor, "is_public");
          final int _cursorIndexOfAnnouncement = b_2.g(_cursor, "announcement");
          final int _cursorIndexOfInviteLink = b_2.g(_cursor, "invite_link");
          // Presized to the cursor's row count. An empty table yields an empty list, never null.
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupEntity _item;
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            // Nullable columns are checked with isNull first, so absent values map explicitly to
            // null. Non-null columns such as name are read straight through.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpOwnerAddress;
            _tmpOwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            final int _tmpMaxMembers;
            _tmpMaxMembers = _cursor.getInt(_cursorIndexOfMaxMembers);
            final String _tmpMyRole;
            _tmpMyRole = _cursor.getString(_cursorIndexOfMyRole);
            final String _tmpAgentId;
            if (_cursor.isNull(_cursorIndexOfAgentId)) {
              _tmpAgentId = null;
            } else {
              _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            // Any nonzero stored value reads as true. For example, 1 gives true, 0 gives false,
            // and a stored 2 would also give true.
            _tmpIsMuted = _tmp != 0;
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            // The constructor arguments follow the table's column order. A new column has to be
            // added here and in every other GroupEntity reader in this class.
            _item = new GroupEntity(_tmpGroupId,_tmpName,_tmpDescription,_tmpAvatar,_tmpOwnerAddress,_tmpMemberCount,_tmpMaxMembers,_tmpMyRole,_tmpAgentId,_tmpCreatedAt,_tmpIsMuted,_tmpIsPublic,_tmpAnnouncement,_tmpInviteLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failing row read still frees the cursor. The query itself stays
          // bound for the next emission of the Flow.
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only when this callable is finalized. The Flow may re-run
      // the same bound query many times before then, so releasing it after one run would break
      // later emissions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read that returns the group with this id, or null when none is stored.
  // LIMIT 1 stops after the first matching row.
  @Override
  public Object getGroupById(final String groupId, final Continuation<? super GroupEntity> continuation) {
    final String _sql = "SELECT * FROM groups WHERE group_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // Passed to execute so Room can cancel the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupEntity>() {
      @Override
      @Nullable
      public GroupEntity call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final int _cursorIndexOfGroupId = b_2.g(_cursor, "group_id");
          final int _cursorIndexOfName = b_2.g(_cursor, "name");
          final int _cursorIndexOfDescription = b_2.g(_cursor, "description");
          final int _cursorIndexOfAvatar = b_2.g(_cursor, "avatar");
          final int _cursorIndexOfOwnerAddress = b_2.g(_cursor, "owner_address");
          final int _cursorIndexOfMemberCount = b_2.g(_cursor, "member_count");
          final int _cursorIndexOfMaxMembers = b_2.g(_cursor, "max_members");
          final int _cursorIndexOfMyRole = b_2.g(_cursor, "my_role");
          final int _cursorIndexOfAgentId = b_2.g(_cursor, "agent_id");
          final int _cursorIndexOfCreatedAt = b_2.g(_cursor, "created_at");
          final int _cursorIndexOfIsMuted = b_2.g(_cursor, "is_muted");
          final int _cursorIndexOfIsPublic = b_2.g(_cursor, "is_public");
          final int _cursorIndexOfAnnouncement = b_2.g(_cursor, "announcement");
          final int _cursorIndexOfInviteLink = b_2.g(_cursor, "invite_link");
          final GroupEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below
          // instead of an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpOwnerAddress;
            _tmpOwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            final int _tmpMaxMembers;
            _tmpMaxMembers = _cursor.getInt(_cursorIndexOfMaxMembers);
            final String _tmpMyRole;
            _tmpMyRole = _cursor.getString(_cursorIndexOfMyRole);
            final String _tmpAgentId;
            if (_cursor.isNull(_cursorIndexOfAgentId)) {
              _tmpAgentId = null;
            } else {
              _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _result = new GroupEntity(_tmpGroupId,_tmpName,_tmpDescription,_tmpAvatar,_tmpOwnerAddress,_tmpMemberCount,_tmpMaxMembers,_tmpMyRole,_tmpAgentId,_tmpCreatedAt,_tmpIsMuted,_tmpIsPublic,_tmpAnnouncement,_tmpInviteLink);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after this single run, unlike the Flow readers, because this query
          // object is never executed again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same mapping and ordering as getAllGroups, but keeps only rows whose my_role equals the
  // literal text 'owner' written in the SQL. It behaves like getGroupsByRole("owner") without a
  // bound argument.
  @Override
  public Flow<List<GroupEntity>> getOwnedGroups() {
    final String _sql = "SELECT * FROM groups WHERE my_role = 'owner' ORDER BY created_at DESC";
    // No arguments to bind because the role value is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<List<GroupEntity>>() {
      @Override
      @NonNull
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final int _cursorIndexOfGroupId = b_2.g(_cursor, "group_id");
          final int _cursorIndexOfName = b_2.g(_cursor, "name");
          final int _cursorIndexOfDescription = b_2.g(_cursor, "description");
          final int _cursorIndexOfAvatar = b_2.g(_cursor, "avatar");
          final int _cursorIndexOfOwnerAddress = b_2.g(_cursor, "owner_address");
          final int _cursorIndexOfMemberCount = b_2.g(_cursor, "member_count");
          final int _cursorIndexOfMaxMembers = b_2.g(_cursor, "max_members");
          final int _cursorIndexOfMyRole = b_2.g(_cursor, "my_role");
          final int _cursorIndexOfAgentId = b_2.g(_cursor, "agent_id");
          final int _cursorIndexOfCreatedAt = b_2.g(_cursor, "created_at");
          final int _cursorIndexOfIsMuted = b_2.g(_cursor, "is_muted");
          final int _cursorIndexOfIsPublic = b_2.g(_cursor, "is_public");
          final int _cursorIndexOfAnnouncement = b_2.g(_cursor, "announcement");
          final int _cursorIndexOfInviteLink = b_2.g(_cursor, "invite_link");
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupEntity _item;
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpOwnerAddress;
            _tmpOwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            final int _tmpMaxMembers;
            _tmpMaxMembers = _cursor.getInt(_cursorIndexOfMaxMembers);
            final String _tmpMyRole;
            _tmpMyRole = _cursor.getString(_cursorIndexOfMyRole);
            final String _tmpAgentId;
            if (_cursor.isNull(_cursorIndexOfAgentId)) {
              _tmpAgentId = null;
            } else {
              _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _item = new GroupEntity(_tmpGroupId,_tmpName,_tmpDescription,_tmpAvatar,_tmpOwnerAddress,_tmpMemberCount,_tmpMaxMembers,_tmpMyRole,_tmpAgentId,_tmpCreatedAt,_tmpIsMuted,_tmpIsPublic,_tmpAnnouncement,_tmpInviteLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<GroupEntity>> getGroupsByRole(final String role) {
    // The role is bound once, when the Flow is built. Watching a different role needs another call
    // and a new Flow.
    final String _sql = "SELECT * FROM groups WHERE my_role = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, role);
    // Re-runs on every change to `groups`, including changes to rows whose my_role is different.
    // Those re-runs simply produce the same filtered list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<List<GroupEntity>>() {
      @Override
      @NonNull
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final int _cursorIndexOfGroupId = b_2.g(_cursor, "group_id");
          final int _cursorIndexOfName = b_2.g(_cursor, "name");
          final int _cursorIndexOfDescription = b_2.g(_cursor, "description");
          final int _cursorIndexOfAvatar = b_2.g(_cursor, "avatar");
          final int _cursorIndexOfOwnerAddress = b_2.g(_cursor, "owner_address");
          final int _cursorIndexOfMemberCount = b_2.g(_cursor, "member_count");
          final int _cursorIndexOfMaxMembers = b_2.g(_cursor, "max_members");
          final int _cursorIndexOfMyRole = b_2.g(_cursor, "my_role");
          final int _cursorIndexOfAgentId = b_2.g(_cursor, "agent_id");
          final int _cursorIndexOfCreatedAt = b_2.g(_cursor, "created_at");
          final int _cursorIndexOfIsMuted = b_2.g(_cursor, "is_muted");
          final int _cursorIndexOfIsPublic = b_2.g(_cursor, "is_public");
          final int _cursorIndexOfAnnouncement = b_2.g(_cursor, "announcement");
          final int _cursorIndexOfInviteLink = b_2.g(_cursor, "invite_link");
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupEntity _item;
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpOwnerAddress;
            _tmpOwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            final int _tmpMaxMembers;
            _tmpMaxMembers = _cursor.getInt(_cursorIndexOfMaxMembers);
            final String _tmpMyRole;
            _tmpMyRole = _cursor.getString(_cursorIndexOfMyRole);
            final String _tmpAgentId;
            if (_cursor.isNull(_cursorIndexOfAgentId)) {
              _tmpAgentId = null;
            } else {
              _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _item = new GroupEntity(_tmpGroupId,_tmpName,_tmpDescription,_tmpAvatar,_tmpOwnerAddress,_tmpMemberCount,_tmpMaxMembers,_tmpMyRole,_tmpAgentId,_tmpCreatedAt,_tmpIsMuted,_tmpIsPublic,_tmpAnnouncement,_tmpInviteLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<GroupEntity>> searchGroups(final String keyword) {
    // Each placeholder is wrapped in % inside the SQL, so the keyword can match anywhere in name
    // or description. With SQLite's default LIKE, the keyword 'run' matches the name 'Morning
    // Runners'. A % or _ inside the keyword also acts as a wildcard. A group with a NULL
    // description can still match through its name.
    final String _sql = "SELECT * FROM groups WHERE name LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%' ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 2;
    // The same keyword fills both placeholders, index 1 for name and index 2 for description.
    _statement.bindString(_argIndex, keyword);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<List<GroupEntity>>() {
      @Override
      @NonNull
      public List<GroupEntity> call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final int _cursorIndexOfGroupId = b_2.g(_cursor, "group_id");
          final int _cursorIndexOfName = b_2.g(_cursor, "name");
          final int _cursorIndexOfDescription = b_2.g(_cursor, "description");
          final int _cursorIndexOfAvatar = b_2.g(_cursor, "avatar");
          final int _cursorIndexOfOwnerAddress = b_2.g(_cursor, "owner_address");
          final int _cursorIndexOfMemberCount = b_2.g(_cursor, "member_count");
          final int _cursorIndexOfMaxMembers = b_2.g(_cursor, "max_members");
          final int _cursorIndexOfMyRole = b_2.g(_cursor, "my_role");
          final int _cursorIndexOfAgentId = b_2.g(_cursor, "agent_id");
          final int _cursorIndexOfCreatedAt = b_2.g(_cursor, "created_at");
          final int _cursorIndexOfIsMuted = b_2.g(_cursor, "is_muted");
          final int _cursorIndexOfIsPublic = b_2.g(_cursor, "is_public");
          final int _cursorIndexOfAnnouncement = b_2.g(_cursor, "announcement");
          final int _cursorIndexOfInviteLink = b_2.g(_cursor, "invite_link");
          final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupEntity _item;
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpOwnerAddress;
            _tmpOwnerAddress = _cursor.getString(_cursorIndexOfOwnerAddress);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            final int _tmpMaxMembers;
            _tmpMaxMembers = _cursor.getInt(_cursorIndexOfMaxMembers);
            final String _tmpMyRole;
            _tmpMyRole = _cursor.getString(_cursorIndexOfMyRole);
            final String _tmpAgentId;
            if (_cursor.isNull(_cursorIndexOfAgentId)) {
              _tmpAgentId = null;
            } else {
              _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            final boolean _tmpIsPublic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_1 != 0;
            final String _tmpAnnouncement;
            if (_cursor.isNull(_cursorIndexOfAnnouncement)) {
              _tmpAnnouncement = null;
            } else {
              _tmpAnnouncement = _cursor.getString(_cursorIndexOfAnnouncement);
            }
            final String _tmpInviteLink;
            if (_cursor.isNull(_cursorIndexOfInviteLink)) {
              _tmpInviteLink = null;
            } else {
              _tmpInviteLink = _cursor.getString(_cursorIndexOfInviteLink);
            }
            _item = new GroupEntity(_tmpGroupId,_tmpName,_tmpDescription,_tmpAvatar,_tmpOwnerAddress,_tmpMemberCount,_tmpMaxMembers,_tmpMyRole,_tmpAgentId,_tmpCreatedAt,_tmpIsMuted,_tmpIsPublic,_tmpAnnouncement,_tmpInviteLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot count of all stored groups, delivered as an Integer to the suspended caller.
  @Override
  public Object getGroupCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs as a read with cancellation support and no transaction, the same as getGroupById.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY returns exactly one row, so an empty table gives 0 through
          // this branch. The else branch is only a fallback.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column in the COUNT result.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Emits the members of one group and re-runs on any change to `group_members`, including changes
  // that affect only other groups. Rows are ordered by role text descending, then by earliest
  // joined_at. For example, roles 'owner', 'member' and 'admin' would come out in that order.
  @Override
  public Flow<List<GroupMemberEntity>> getGroupMembers(final String groupId) {
    final String _sql = "SELECT * FROM group_members WHERE group_id = ? ORDER BY role DESC, joined_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // Watches only `group_members`, so edits to `groups` do not cause this Flow to emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"group_members"}, new Callable<List<GroupMemberEntity>>() {
      @Override
      @NonNull
      public List<GroupMemberEntity> call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final int _cursorIndexOfGroupId = b_2.g(_cursor, "group_id");
          final int _cursorIndexOfAddress = b_2.g(_cursor, "address");
          final int _cursorIndexOfOpenimId = b_2.g(_cursor, "openim_id");
          final int _cursorIndexOfNickname = b_2.g(_cursor, "nickname");
          final int _cursorIndexOfRole = b_2.g(_cursor, "role");
          final int _cursorIndexOfJoinedAt = b_2.g(_cursor, "joined_at");
          final int _cursorIndexOfIsMuted = b_2.g(_cursor, "is_muted");
          final int _cursorIndexOfIsOnline = b_2.g(_cursor, "is_online");
          // An unknown groupId produces an empty list, not null.
          final List<GroupMemberEntity> _result = new ArrayList<GroupMemberEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupMemberEntity _item;
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_cursorIndexOfOpenimId);
            final String _tmpNickname;
            // nickname is the only nullable member column. The other seven columns are read
            // without an isNull check.
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final long _tmpJoinedAt;
            _tmpJoinedAt = _cursor.getLong(_cursorIndexOfJoinedAt);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            final boolean _tmpIsOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_1 != 0;
            // The argument order follows the `group_members` column list. It must match the other
            // member readers and the insert bind order.
            _item = new GroupMemberEntity(_tmpGroupId,_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRole,_tmpJoinedAt,_tmpIsMuted,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Both filters are fixed when the Flow is built. Within one role the list runs oldest joiner
  // first.
  @Override
  public Flow<List<GroupMemberEntity>> getMembersByRole(final String groupId, final String role) {
    final String _sql = "SELECT * FROM group_members WHERE group_id = ? AND role = ? ORDER BY joined_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, role);
    // Like getGroupMembers, this re-queries after any write to `group_members`, then reapplies
    // both filters.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"group_members"}, new Callable<List<GroupMemberEntity>>() {
      @Override
      @NonNull
      public List<GroupMemberEntity> call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final int _cursorIndexOfGroupId = b_2.g(_cursor, "group_id");
          final int _cursorIndexOfAddress = b_2.g(_cursor, "address");
          final int _cursorIndexOfOpenimId = b_2.g(_cursor, "openim_id");
          final int _cursorIndexOfNickname = b_2.g(_cursor, "nickname");
          final int _cursorIndexOfRole = b_2.g(_cursor, "role");
          final int _cursorIndexOfJoinedAt = b_2.g(_cursor, "joined_at");
          final int _cursorIndexOfIsMuted = b_2.g(_cursor, "is_muted");
          final int _cursorIndexOfIsOnline = b_2.g(_cursor, "is_online");
          final List<GroupMemberEntity> _result = new ArrayList<GroupMemberEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupMemberEntity _item;
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_cursorIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final long _tmpJoinedAt;
            _tmpJoinedAt = _cursor.getLong(_cursorIndexOfJoinedAt);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            final boolean _tmpIsOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_1 != 0;
            _item = new GroupMemberEntity(_tmpGroupId,_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRole,_tmpJoinedAt,_tmpIsMuted,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup of a single member by group and address. It returns null when that pair has no
  // row.
  @Override
  public Object getMember(final String groupId, final String address,
      final Continuation<? super GroupMemberEntity> continuation) {
    final String _sql = "SELECT * FROM group_members WHERE group_id = ? AND address = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, address);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupMemberEntity>() {
      @Override
      @Nullable
      public GroupMemberEntity call() throws Exception {
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final int _cursorIndexOfGroupId = b_2.g(_cursor, "group_id");
          final int _cursorIndexOfAddress = b_2.g(_cursor, "address");
          final int _cursorIndexOfOpenimId = b_2.g(_cursor, "openim_id");
          final int _cursorIndexOfNickname = b_2.g(_cursor, "nickname");
          final int _cursorIndexOfRole = b_2.g(_cursor, "role");
          final int _cursorIndexOfJoinedAt = b_2.g(_cursor, "joined_at");
          final int _cursorIndexOfIsMuted = b_2.g(_cursor, "is_muted");
          final int _cursorIndexOfIsOnline = b_2.g(_cursor, "is_online");
          final GroupMemberEntity _result;
          // An empty cursor leaves _result null, which the caller receives as the suspend result.
          if (_cursor.moveToFirst()) {
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_cursorIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final long _tmpJoinedAt;
            _tmpJoinedAt = _cursor.getLong(_cursorIndexOfJoinedAt);
            final boolean _tmpIsMuted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp != 0;
            final boolean _tmpIsOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_1 != 0;
            _result = new GroupMemberEntity(_tmpGroupId,_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRole,_tmpJoinedAt,_tmpIsMuted,_tmpIsOnline);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this one run; the query was bound with both keys before execute was
          // called.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Adds or replaces one member row in its own transaction. It does not change
  // groups.member_count.
  @Override
  public Object insertMember(final GroupMemberEntity member,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupMemberEntity.insert(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list inside one transaction. If any row throws, endTransaction rolls back
  // the rows already written from this list. An empty list commits nothing and completes normally.
  // Two entries with the same key both run in list order, so under OR REPLACE the later entry is
  // the one kept.
  @Override
  public Object insertMembers(final List<GroupMemberEntity> members,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupMemberEntity.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Matches only the entity's group_id and address. It completes without error when no such row
  // exists.
  @Override
  public Object deleteMember(final GroupMemberEntity member,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfGroupMemberEntity.handle(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same row effect as deleteMember, but it takes the key strings directly instead of an entity.
  @Override
  public Object removeMember(final String groupId, final String address,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Bound as group_id at index 1 and address at index 2, the order of the WHERE clause.
        // Swapping them would match no row rather than fail.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMember.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, address);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveMember.release(_stmt);
        }
      }
    }, continuation);
  }

  // Changes only the role column for one member. A pair with no stored row is not inserted, so the
  // call silently changes nothing.
  @Override
  public Object updateMemberRole(final String groupId, final String address, final String role,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberRole.acquire();
        int _argIndex = 1;
        // The role value is bound first because it fills the SET placeholder. The two key strings
        // follow in WHERE order.
        _stmt.bindString(_argIndex, role);
        _argIndex = 2;
        _stmt.bindString(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, address);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMemberRole.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the member-level is_muted flag, stored as 1 or 0. The group's own is_muted in `groups` is
  // not affected.
  @Override
  public Object updateMemberMute(final String groupId, final String address, final boolean isMuted,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberMute.acquire();
        int _argIndex = 1;
        final int _tmp = isMuted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, address);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMemberMute.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every member of one group but leaves the `groups` row, including member_count, as it
  // was.
  @Override
  public Object deleteAllMembers(final String groupId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMembers.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMembers.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears `group_members` for all groups. deleteAllGroups has to be called as well to empty
  // `groups`.
  @Override
  public Object deleteAllGroupMembers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroupMembers.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllGroupMembers.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counts the rows currently stored in `group_members` for this id. The result reflects member
  // inserts and removals even when groups.member_count was not updated, and an unknown groupId
  // gives 0.
  @Override
  public Object getMemberCount(final String groupId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM group_members WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Read without a transaction. The query is released in finally after this single use.
        final Cursor _cursor = f_2.w(__db, _statement);
        try {
          final Integer _result;
          // A COUNT query always returns one row, so a group with no members reaches this branch
          // with a value of 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
