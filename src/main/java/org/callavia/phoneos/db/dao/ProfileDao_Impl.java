/*
 * Persists and reads user profile rows in the SQLite `profiles` table through Room, exposing each
 * write as a suspend call and each live query as a Kotlin Flow. The constructor compiles the SQL
 * once into adapters and shared statements held in final fields, and every write method reuses
 * them inside its own database transaction. One-shot reads bind a pooled query, map the cursor row
 * by row into `UserProfileEntity`, and release the query when done. Flow reads keep their bound
 * query alive and re-run it whenever Room reports that `profiles` changed.
 */
package org.callavia.phoneos.db.dao;

import app.holder.CloseUtils;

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

import org.callavia.phoneos.db.entity.UserProfileEntity;

import kotlin.Unit;

/**
 * Every public method implements a `ProfileDao` operation; the Object return type plus trailing
 * Continuation is how a Kotlin suspend function is seen from Java, and the coroutine result is
 * delivered through `$completion`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database all adapters and statements are bound to; it supplies transactions, the query
  // executor and table-change notifications for the Flow methods.
  private final RoomDatabase __db;

  // Turns a whole entity into one upsert; used for both single and list inserts.
  private final EntityInsertionAdapter<UserProfileEntity> __insertionAdapterOfUserProfileEntity;

  // Deletes by primary address only, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<UserProfileEntity> __deletionAdapterOfUserProfileEntity;

  private final EntityDeletionOrUpdateAdapter<UserProfileEntity> __updateAdapterOfUserProfileEntity;

  // Each SharedSQLiteStatement reuses one compiled statement between calls; callers must pair
  // acquire with release, which every method here does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddress;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePobScore;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStale;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds SQL text and binding logic here; the statements are compiled lazily by Room when
  // first acquired, so construction does not touch the database.
  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfileEntity = new EntityInsertionAdapter<UserProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that when the new row collides with a unique constraint, SQLite removes
        // the existing row and writes this one, so inserting an existing address overwrites it
        // rather than failing.
        return "INSERT OR REPLACE INTO `profiles` (`address`,`nickname`,`avatar`,`bio`,`pob_score`,`pob_rank`,`agent_count`,`invite_code`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column list above: address is 1 and updated_at is 9, and
      // nullable text columns get bindNull instead of a string.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileEntity entity) {
        // Address is bound with no null check, so every entity must carry a non-null address.
        statement.bindString(1, entity.getAddress());
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        if (entity.getBio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBio());
        }
        // Score, agent count and updated_at are primitives and are always bound as integers, never
        // NULL.
        statement.bindLong(5, entity.getPobScore());
        if (entity.getPobRank() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPobRank());
        }
        statement.bindLong(7, entity.getAgentCount());
        if (entity.getInviteCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInviteCode());
        }
        statement.bindLong(9, entity.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfUserProfileEntity = new EntityDeletionOrUpdateAdapter<UserProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on address alone, so a profile is identified for deletion purely by that column.
        return "DELETE FROM `profiles` WHERE `address` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileEntity entity) {
        statement.bindString(1, entity.getAddress());
      }
    };
    this.__updateAdapterOfUserProfileEntity = new EntityDeletionOrUpdateAdapter<UserProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and raise an error instead of
        // replacing rows; the key appears both in SET and in WHERE.
        return "UPDATE OR ABORT `profiles` SET `address` = ?,`nickname` = ?,`avatar` = ?,`bio` = ?,`pob_score` = ?,`pob_rank` = ?,`agent_count` = ?,`invite_code` = ?,`updated_at` = ? WHERE `address` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileEntity entity) {
        statement.bindString(1, entity.getAddress());
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        if (entity.getBio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBio());
        }
        statement.bindLong(5, entity.getPobScore());
        if (entity.getPobRank() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPobRank());
        }
        statement.bindLong(7, entity.getAgentCount());
        if (entity.getInviteCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getInviteCode());
        }
        statement.bindLong(9, entity.getUpdatedAt());
        // Address is bound a second time for the WHERE clause; because slot 1 sets it to the same
        // value it matches on, an update can never move a row to a different address.
        statement.bindString(10, entity.getAddress());
      }
    };
    this.__preparedStmtOfDeleteByAddress = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM profiles WHERE address = ?";
        return _query;
      }
    };
    // Partial update that touches only the three ranking columns and leaves nickname, avatar, bio,
    // agent count and invite code unchanged.
    this.__preparedStmtOfUpdatePobScore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE profiles SET pob_score = ?, pob_rank = ?, updated_at = ? WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStale = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Strict less-than: a row whose updated_at equals the cutoff is kept.
        final String _query = "DELETE FROM profiles WHERE updated_at < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM profiles";
        return _query;
      }
    };
  }

  // Upserts one profile; the `true` flag asks Room to run the callable on its transaction
  // dispatcher so it does not run on the caller's thread.
  @Override
  public Object insert(final UserProfileEntity profile, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfileEntity.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is written inside one transaction, so either every profile is stored or, if one
  // row fails, the earlier rows in the list are rolled back too.
  @Override
  public Object insertAll(final List<UserProfileEntity> profiles,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list runs no inserts and simply commits an empty transaction.
          __insertionAdapterOfUserProfileEntity.insert(profiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose address equals the entity's address; the affected-row count returned by
  // handle is discarded, so a missing row is not reported.
  @Override
  public Object delete(final UserProfileEntity profile,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserProfileEntity.handle(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the table; the statement takes no arguments, so nothing is bound before execution.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to the pool whether the delete commits or rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overwrites every column of the row matching the entity's address; if no row matches, nothing
  // changes and no error is raised because the affected count is ignored.
  @Override
  public Object update(final UserProfileEntity profile,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserProfileEntity.handle(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the profile for one address without needing a full entity; a missing address deletes
  // nothing silently.
  @Override
  public Object deleteByAddress(final String address, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddress.acquire();
        int _argIndex = 1;
        // Binding happens before the try block, so the statement must not be used by another
        // caller between acquire and execute; the address must be non-null for bindString.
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
          __preparedStmtOfDeleteByAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Updates only the ranking columns of one profile; parameters are bound by SQL position, not by
  // the order of the method arguments.
  @Override
  public Object updatePobScore(final String address, final int score, final String rank,
      final long updatedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePobScore.acquire();
        int _argIndex = 1;
        // Example: updatePobScore("a1", 42, null, 900) binds 42 to slot 1, NULL to slot 2, 900 to
        // slot 3 and "a1" to slot 4, the WHERE clause.
        _stmt.bindLong(_argIndex, score);
        _argIndex = 2;
        // A null rank stores NULL in pob_rank, clearing any rank previously stored there.
        if (rank == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, rank);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 4;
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
          __preparedStmtOfUpdatePobScore.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes profiles last updated before the cutoff and returns how many rows went away.
  @Override
  public Object deleteStale(final long beforeTimestamp, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStale.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, beforeTimestamp);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports affected rows; with rows at updated_at 100 and 200 and
            // beforeTimestamp 200, only the first is deleted and the result is 1.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteStale.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot lookup that resolves to the profile for an address, or null when no row matches.
  @Override
  public Object getByAddress(final String address,
      final Continuation<? super UserProfileEntity> $completion) {
    final String _sql = "SELECT * FROM profiles WHERE address = ? LIMIT 1";
    // The query comes from Room's shared pool with one argument slot; it must be released exactly
    // once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    // Passing a CancellationSignal lets a cancelled coroutine interrupt the running SQLite query
    // instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // `false` means no transaction is opened, since a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfileEntity>() {
      @Override
      @Nullable
      public UserProfileEntity call() throws Exception {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          // Column positions are looked up once by name so the row below is read by index, which
          // keeps this mapping correct even if the table's column order differs.
          final int _cursorIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _cursorIndexOfPobRank = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_rank");
          final int _cursorIndexOfAgentCount = CloseUtils.getColumnIndexOrThrow(_cursor, "agent_count");
          final int _cursorIndexOfInviteCode = CloseUtils.getColumnIndexOrThrow(_cursor, "invite_code");
          final int _cursorIndexOfUpdatedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "updated_at");
          final UserProfileEntity _result;
          // LIMIT 1 yields at most one row, so moveToFirst succeeding is the only case that builds
          // an entity; an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpNickname;
            // Nullable text columns are checked with isNull so that a stored NULL becomes a Java
            // null rather than a read from an empty value.
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_cursorIndexOfPobScore);
            final String _tmpPobRank;
            if (_cursor.isNull(_cursorIndexOfPobRank)) {
              _tmpPobRank = null;
            } else {
              _tmpPobRank = _cursor.getString(_cursorIndexOfPobRank);
            }
            final int _tmpAgentCount;
            _tmpAgentCount = _cursor.getInt(_cursorIndexOfAgentCount);
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new UserProfileEntity(_tmpAddress,_tmpNickname,_tmpAvatar,_tmpBio,_tmpPobScore,_tmpPobRank,_tmpAgentCount,_tmpInviteCode,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query returns both resources even if mapping
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live version of getByAddress: the Flow emits the current profile or null, then emits again
  // after each change to the table.
  @Override
  public Flow<UserProfileEntity> observeByAddress(final String address) {
    final String _sql = "SELECT * FROM profiles WHERE address = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    // Room invalidates by table, so a write to any profile, not only this address, re-runs the
    // query and produces a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"profiles"}, new Callable<UserProfileEntity>() {
      @Override
      @Nullable
      public UserProfileEntity call() throws Exception {
        // Runs on every re-query; only the cursor is closed here, because the bound statement must
        // survive for later emissions.
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _cursorIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _cursorIndexOfPobRank = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_rank");
          final int _cursorIndexOfAgentCount = CloseUtils.getColumnIndexOrThrow(_cursor, "agent_count");
          final int _cursorIndexOfInviteCode = CloseUtils.getColumnIndexOrThrow(_cursor, "invite_code");
          final int _cursorIndexOfUpdatedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "updated_at");
          final UserProfileEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_cursorIndexOfPobScore);
            final String _tmpPobRank;
            if (_cursor.isNull(_cursorIndexOfPobRank)) {
              _tmpPobRank = null;
            } else {
              _tmpPobRank = _cursor.getString(_cursorIndexOfPobRank);
            }
            final int _tmpAgentCount;
            _tmpAgentCount = _cursor.getInt(_cursorIndexOfAgentCount);
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new UserProfileEntity(_tmpAddress,_tmpNickname,_tmpAvatar,_tmpBio,_tmpPobScore,_tmpPobRank,_tmpAgentCount,_tmpInviteCode,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is returned to the pool only when this callable is garbage-collected,
      // since the Flow may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live leaderboard: emits the highest-scoring profiles, best first, re-querying whenever the
  // table changes.
  @Override
  public Flow<List<UserProfileEntity>> getTopByPobScore(final int limit) {
    final String _sql = "SELECT * FROM profiles ORDER BY pob_score DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit, so for example limit -1 returns every row; limit
    // 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"profiles"}, new Callable<List<UserProfileEntity>>() {
      @Override
      @NonNull
      public List<UserProfileEntity> call() throws Exception {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _cursorIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _cursorIndexOfPobRank = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_rank");
          final int _cursorIndexOfAgentCount = CloseUtils.getColumnIndexOrThrow(_cursor, "agent_count");
          final int _cursorIndexOfInviteCode = CloseUtils.getColumnIndexOrThrow(_cursor, "invite_code");
          final int _cursorIndexOfUpdatedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list is presized to the cursor's row count, so at most that many entities are
          // added and no regrowth occurs.
          final List<UserProfileEntity> _result = new ArrayList<UserProfileEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once in the ORDER
          // BY order; profiles with equal scores come back in no guaranteed order.
          while (_cursor.moveToNext()) {
            final UserProfileEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_cursorIndexOfPobScore);
            final String _tmpPobRank;
            if (_cursor.isNull(_cursorIndexOfPobRank)) {
              _tmpPobRank = null;
            } else {
              _tmpPobRank = _cursor.getString(_cursorIndexOfPobRank);
            }
            final int _tmpAgentCount;
            _tmpAgentCount = _cursor.getInt(_cursorIndexOfAgentCount);
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new UserProfileEntity(_tmpAddress,_tmpNickname,_tmpAvatar,_tmpBio,_tmpPobScore,_tmpPobRank,_tmpAgentCount,_tmpInviteCode,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live substring search over address and nickname, newest update first; the same text is bound
  // to both placeholders.
  @Override
  public Flow<List<UserProfileEntity>> search(final String query) {
    // Concatenating '%' around the argument makes it a contains match; `%` or `_` inside the query
    // still act as LIKE wildcards, and SQLite's LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM profiles WHERE address LIKE '%' || ? || '%' OR nickname LIKE '%' || ? || '%' ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    // Slot 2 repeats the text for the nickname test; a row with NULL nickname can still match
    // through its address.
    _statement.bindString(_argIndex, query);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"profiles"}, new Callable<List<UserProfileEntity>>() {
      @Override
      @NonNull
      public List<UserProfileEntity> call() throws Exception {
        // An empty query becomes the pattern '%%', which matches every row with a non-null
        // address.
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _cursorIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _cursorIndexOfPobRank = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_rank");
          final int _cursorIndexOfAgentCount = CloseUtils.getColumnIndexOrThrow(_cursor, "agent_count");
          final int _cursorIndexOfInviteCode = CloseUtils.getColumnIndexOrThrow(_cursor, "invite_code");
          final int _cursorIndexOfUpdatedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<UserProfileEntity> _result = new ArrayList<UserProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserProfileEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_cursorIndexOfPobScore);
            final String _tmpPobRank;
            if (_cursor.isNull(_cursorIndexOfPobRank)) {
              _tmpPobRank = null;
            } else {
              _tmpPobRank = _cursor.getString(_cursorIndexOfPobRank);
            }
            final int _tmpAgentCount;
            _tmpAgentCount = _cursor.getInt(_cursorIndexOfAgentCount);
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new UserProfileEntity(_tmpAddress,_tmpNickname,_tmpAvatar,_tmpBio,_tmpPobScore,_tmpPobRank,_tmpAgentCount,_tmpInviteCode,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other Flows, the two-argument query stays bound until the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot row count of the table, run without a transaction and cancellable through the signal.
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM profiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) always returns a single row, so the 0 fallback applies only if the cursor
          // unexpectedly has no row.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The count is read from column 0, the only column this SELECT produces.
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
    }, $completion);
  }

  // Returns an empty list, meaning this DAO needs no type converters registered with the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
