/*
 * Stores and reads friend rows in the SQLite table friends through Room, turning each FriendEntity
 * into eleven columns and back. Writes are suspend calls, each run by CoroutinesRoom.execute
 * inside an explicit transaction. A write goes either through an entity adapter or through a
 * reusable prepared statement that is acquired, bound, executed and released on every call. List
 * reads return a Flow that Room runs again whenever the friends table is written, while single-row
 * and count reads run once and release their query at once. Every adapter and shared statement is
 * created in the constructor on the one RoomDatabase, so that must happen before any method is
 * used.
 */
package org.callavia.phoneos.db.dao;

import app.holder.CloseUtils;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import org.callavia.phoneos.db.entity.FriendEntity;

import kotlin.Unit;

/**
 * Implements FriendDao over one RoomDatabase; instances hold no row data, only statement helpers
 * with fixed SQL, so repeated calls reuse the same helpers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDao_Impl implements FriendDao {
  // Database that every adapter, shared statement, transaction and query here goes through; its
  // table-change tracking is what makes the Flow reads emit again after a write.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so inserting a friend that clashes with an
  // existing row on a primary-key or unique constraint removes the old row and writes the new one
  // instead of failing.
  private final EntityInsertionAdapter<FriendEntity> __insertAdapterOfFriendEntity;

  // Deletes the one row matched by the entity's address; every other field of the entity passed in
  // is ignored.
  private final EntityDeletionOrUpdateAdapter<FriendEntity> __deleteAdapterOfFriendEntity;

  // Rewrites all eleven columns of the row whose address equals the entity's address, and aborts
  // the statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<FriendEntity> __updateAdapterOfFriendEntity;

  // Each shared statement below holds one fixed SQL string; acquire hands out a compiled statement
  // and release gives it back, so later calls reuse it rather than preparing the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAddress;

  // Sets only status and leaves every other column of the matched row untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Sets only remark on the row with the given address.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemark;

  // Sets only last_message_at, the column getAcceptedFriends sorts by first.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessageAt;

  // Sets only is_online, using the same 1 or 0 encoding as the entity adapters.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;

  // Has no WHERE clause, so executing it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement once and stores each in a final field. Each
  // anonymous class supplies SQL text and, for the entity adapters, a bind routine, so the bind
  // order must keep matching the placeholder order of its own SQL.
  public FriendDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFriendEntity = new EntityInsertionAdapter<FriendEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 follow this column list in order, which is the order bind fills
        // them; adding or moving a column means changing the SQL and bind together.
        return "INSERT OR REPLACE INTO `friends` (`address`,`openim_id`,`nickname`,`remark`,`avatar`,`status`,`bio`,`pob_score`,`added_at`,`last_message_at`,`is_online`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FriendEntity entity) {
        // address, openim_id and status are bound with no null check, so entities passed in are
        // expected to carry values for them; the other text columns and last_message_at may be
        // NULL.
        statement.bindString(1, entity.getAddress());
        statement.bindString(2, entity.getOpenimId());
        // A null nickname is written as SQL NULL rather than as text, so the readers see isNull
        // true and give back null again.
        if (entity.getNickname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickname());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRemark());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvatar());
        }
        // status is stored as plain text; the fixed-status reads compare it with 'accepted',
        // 'pending_sent', 'pending_received' or 'blocked', so a row with any other spelling
        // appears in none of those lists.
        statement.bindString(6, entity.getStatus());
        if (entity.getBio() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBio());
        }
        // pob_score and added_at are primitives on the entity, so they are always bound as
        // numbers; only last_message_at, a boxed Long, can be NULL.
        statement.bindLong(8, entity.getPobScore());
        statement.bindLong(9, entity.getAddedAt());
        if (entity.getLastMessageAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getLastMessageAt());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn any
        // nonzero value back into true.
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
    this.__deleteAdapterOfFriendEntity = new EntityDeletionOrUpdateAdapter<FriendEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the address is bound, so deleting needs nothing but an entity with the right
        // address; an address with no row deletes nothing and raises no error.
        return "DELETE FROM `friends` WHERE `address` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FriendEntity entity) {
        statement.bindString(1, entity.getAddress());
      }
    };
    this.__updateAdapterOfFriendEntity = new EntityDeletionOrUpdateAdapter<FriendEntity>(__db) {
      @Override
      public String createQuery() {
        // address appears twice: placeholder 1 sets it and placeholder 12 finds the row, and both
        // take the entity's own address, so this update cannot move a row to a new address.
        return "UPDATE OR ABORT `friends` SET `address` = ?,`openim_id` = ?,`nickname` = ?,`remark` = ?,`avatar` = ?,`status` = ?,`bio` = ?,`pob_score` = ?,`added_at` = ?,`last_message_at` = ?,`is_online` = ? WHERE `address` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FriendEntity entity) {
        // Positions 1 to 11 repeat the insert binding exactly; only position 12 is extra.
        statement.bindString(1, entity.getAddress());
        statement.bindString(2, entity.getOpenimId());
        if (entity.getNickname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickname());
        }
        if (entity.getRemark() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRemark());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAvatar());
        }
        statement.bindString(6, entity.getStatus());
        if (entity.getBio() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBio());
        }
        statement.bindLong(8, entity.getPobScore());
        statement.bindLong(9, entity.getAddedAt());
        if (entity.getLastMessageAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getLastMessageAt());
        }
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // Bound from the same getter as position 1; when no row has this address the update
        // changes zero rows and handle's count is dropped by update, so the caller gets no signal.
        statement.bindString(12, entity.getAddress());
      }
    };
    this.__preparedStmtOfDeleteByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The unquoted table and column names here name the same friends table the entity adapters
        // quote with backticks.
        final String _query = "DELETE FROM friends WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // status takes placeholder 1 and address placeholder 2, the order updateStatus binds them
        // in.
        final String _query = "UPDATE friends SET status = ? WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // remark comes before address, matching the bind order in updateRemark.
        final String _query = "UPDATE friends SET remark = ? WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMessageAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The timestamp is placeholder 1 and the address placeholder 2.
        final String _query = "UPDATE friends SET last_message_at = ? WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // is_online takes the 1 or 0 value, then the address picks the row.
        final String _query = "UPDATE friends SET is_online = ? WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so deleteAll binds nothing before executing.
        final String _query = "DELETE FROM friends";
        return _query;
      }
    };
  }

  // Suspends until the row is written; true tells CoroutinesRoom.execute that the Callable is
  // transactional work, and the transaction inside commits only once setTransactionSuccessful is
  // reached.
  @Override
  public Object insert(final FriendEntity friend, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // If the insert throws, endTransaction in finally runs without the success mark, SQLite
        // rolls back, and the exception reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertAdapterOfFriendEntity.insert(friend);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is what the suspend function hands back to Kotlin callers, meaning no
          // value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction frame as insert, but handle runs the UPDATE OR ABORT adapter, so a friend
  // that is not yet stored is not created.
  @Override
  public Object update(final FriendEntity friend, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // On a constraint conflict OR ABORT throws, finally ends the transaction without the
          // success mark, and the row keeps its old values.
          __updateAdapterOfFriendEntity.handle(friend);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the stored row for this entity inside its own transaction, then Flows over friends run
  // again.
  @Override
  public Object delete(final FriendEntity friend, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Matches only on address, so an entity whose other fields are stale still deletes the
          // current row.
          __deleteAdapterOfFriendEntity.handle(friend);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by the address string alone, so callers can remove a friend without loading the entity
  // first.
  @Override
  public Object deleteByAddress(final String address, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired and bound before the transaction opens; the outer finally
        // gives it back whether the delete commits or throws, so the next call can use it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAddress.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, address);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed; it is dropped, so an unknown
            // address completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction, so the statement is handed back only once the transaction
          // is closed.
          __preparedStmtOfDeleteByAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes only the status column; after commit the list Flows run again, so a row set to
  // 'accepted' shows up in getAcceptedFriends and drops out of the pending lists.
  @Override
  public Object updateStatus(final String address, final String status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // Bound first because status = ? comes before address = ? in the SQL; swapping the two
        // binds would match on the status text and write the address into status.
        _stmt.bindString(_argIndex, status);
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
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Only the row whose address matches exactly is touched; nickname and the other columns stay as
  // they are.
  @Override
  public Object updateRemark(final String address, final String remark,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemark.acquire();
        int _argIndex = 1;
        // Placeholder 1 gets the remark, placeholder 2 the address below.
        _stmt.bindString(_argIndex, remark);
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
          __preparedStmtOfUpdateRemark.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes a timestamp to last_message_at; because getAcceptedFriends sorts by that column first,
  // a larger value moves the friend toward the top of that list on its next emission.
  @Override
  public Object updateLastMessageAt(final String address, final long timestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMessageAt.acquire();
        int _argIndex = 1;
        // bindLong here means this path always stores a number and cannot set last_message_at back
        // to NULL; update with a null value is the path that writes NULL.
        _stmt.bindLong(_argIndex, timestamp);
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
          __preparedStmtOfUpdateLastMessageAt.release(_stmt);
        }
      }
    }, $completion);
  }

  // Flips one friend's online flag by address inside a transaction, leaving every other column
  // alone.
  @Override
  public Object updateOnlineStatus(final String address, final boolean isOnline,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatus.acquire();
        int _argIndex = 1;
        // Same 1 or 0 encoding as the entity adapters, so a row set here reads back exactly like
        // one written by insert.
        final int _tmp = isOnline ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateOnlineStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row, whatever its status, in one transaction; afterwards each Flow over friends
  // runs again and finds no rows.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // No bind step, so the acquire sits directly before the try that guarantees its release.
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

  // Returns a Flow, not a suspend result: the query is acquired once here, and Room runs the
  // Callable again every time the friends table is written, emitting a fresh list each time.
  @Override
  public Flow<List<FriendEntity>> getAcceptedFriends() {
    // DESC puts NULL last_message_at values at the end, since SQLite ranks NULL below any number,
    // and added_at DESC breaks ties. For A (last 200), B (last NULL, added 50) and C (last NULL,
    // added 90) the order is A, C, B.
    final String _sql = "SELECT * FROM friends WHERE status = 'accepted' ORDER BY last_message_at DESC, added_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs without a transaction; the table-name array is what Room watches
    // to decide when to query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"friends"}, new Callable<List<FriendEntity>>() {
      @Override
      public List<FriendEntity> call() {
        // Each emission opens a new cursor from the same statement and closes it in finally, so no
        // cursor outlives one emission.
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          // Indexes are found by column name once per emission rather than per row, so the loop
          // reads by position and does not rely on the column order of SELECT *.
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          // getCount sizes the list to the row count up front; an empty result gives an empty
          // list, never null.
          final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendEntity _item;
            final String _tmpAddress;
            // address, openim_id and status are read without isNull, matching the write side that
            // never binds NULL to them.
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            // isNull is checked first so a NULL nickname becomes Java null rather than whatever
            // getString would give for it.
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            // pob_score is read back as an int even though it is bound with bindLong.
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            // A primitive getLong cannot express NULL, so the isNull check keeps the difference
            // between no timestamp and a real one.
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            // Any nonzero value counts as online: 1 gives true, 0 gives false, and a stored 2
            // would also give true.
            _tmpIsOnline = _tmp != 0;
            // Argument order must follow the entity constructor; every reader in this class uses
            // the same order.
            _item = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released here, not after the first call, because the Flow reuses the same
      // statement on every rerun; it can be handed back only once the Callable itself is no longer
      // reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Lists outgoing requests, status 'pending_sent' only, newest added_at first; last_message_at
  // plays no part in this order.
  @Override
  public Flow<List<FriendEntity>> getPendingSentRequests() {
    final String _sql = "SELECT * FROM friends WHERE status = 'pending_sent' ORDER BY added_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same friends table, so accepting or deleting a request removes it from the next
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"friends"}, new Callable<List<FriendEntity>>() {
      @Override
      public List<FriendEntity> call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          // Row decoding from here on is the same as in getAcceptedFriends; only the WHERE and
          // ORDER BY differ.
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          // An empty list is emitted when no request is pending, never null.
          final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _item = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is dropped, for the same reason as in getAcceptedFriends.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Lists incoming requests, status 'pending_received' only, newest added_at first.
  @Override
  public Flow<List<FriendEntity>> getPendingReceivedRequests() {
    // The status text is fixed in the SQL, so there are no arguments to bind and the acquire count
    // is 0.
    final String _sql = "SELECT * FROM friends WHERE status = 'pending_received' ORDER BY added_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"friends"}, new Callable<List<FriendEntity>>() {
      @Override
      public List<FriendEntity> call() {
        // Every rerun opens and closes its own cursor, like the other list Flows.
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _item = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the query back once the Flow's Callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Puts both pending directions in one list, so callers tell sent from received only by each
  // entity's status.
  @Override
  public Flow<List<FriendEntity>> getAllPendingRequests() {
    // Both kinds are ordered by added_at alone: a received request added at 300 comes before a
    // sent one added at 200.
    final String _sql = "SELECT * FROM friends WHERE status IN ('pending_sent', 'pending_received') ORDER BY added_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"friends"}, new Callable<List<FriendEntity>>() {
      @Override
      public List<FriendEntity> call() {
        // The decoding below keeps status as read, which is what separates the two kinds in the
        // result.
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _item = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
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

  // Runs once and suspends until it has at most one entity; null means no row has that address.
  @Override
  public Object getByAddress(final String address,
      final Continuation<? super FriendEntity> $completion) {
    final String _sql = "SELECT * FROM friends WHERE address = ? LIMIT 1";
    // The 1 is the argument count; the address is bound here before execute, and the query is
    // released in the Callable's finally, so it serves exactly one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FriendEntity>() {
      @Override
      public FriendEntity call() {
        // Unlike the Flow readers, this cursor is used once and both it and the query are closed
        // below.
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          final FriendEntity _result;
          // moveToFirst is false for an empty result, which is how the not-found case reaches the
          // else branch.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _result = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
          } else {
            // A null result tells the caller the address is not stored; no exception is raised.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query are both released here because nothing reads them again after this
          // single call, unlike the Flow methods that keep the query until finalize.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up by openim_id instead of address; with LIMIT 1 and no ORDER BY, if several rows share
  // one openim_id the SQL does not decide which one comes back.
  @Override
  public Object getByOpenimId(final String openimId,
      final Continuation<? super FriendEntity> $completion) {
    final String _sql = "SELECT * FROM friends WHERE openim_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // openim_id is the only argument and fills the single placeholder.
    _statement.bindString(_argIndex, openimId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FriendEntity>() {
      @Override
      public FriendEntity call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          final FriendEntity _result;
          // Same decoding as getByAddress; no row yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _result = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor, since this query is used for one read only.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Substring search over address, nickname and remark, newest added_at first, returned as a Flow
  // that updates with the table.
  @Override
  public Flow<List<FriendEntity>> search(final String query) {
    // '%' || ? || '%' wraps the text in wildcards, so 'bo' matches 'Bob' and 'robot'; SQLite LIKE
    // ignores case only for ASCII letters, and % or _ in the text still act as wildcards. A NULL
    // nickname or remark makes that LIKE NULL, so only the other branches can match.
    final String _sql = "SELECT * FROM friends WHERE address LIKE '%' || ? || '%' OR nickname LIKE '%' || ? || '%' OR remark LIKE '%' || ? || '%' ORDER BY added_at DESC";
    // Three placeholders, each given the same query text below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // An empty query turns every pattern into '%%', which matches any non-null value, so every row
    // with an address comes back.
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    _argIndex = 3;
    _statement.bindString(_argIndex, query);
    // The bound text is fixed when search is called; a new search string needs a new call and a
    // new Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"friends"}, new Callable<List<FriendEntity>>() {
      @Override
      public List<FriendEntity> call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _item = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
            _result.add(_item);
          }
          // The list holds each matching row once, even when the text matches several of its
          // columns, because the three tests are joined by OR in one WHERE.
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

  // One-shot count of accepted rows, suspended like the single-row reads instead of observed as a
  // Flow.
  @Override
  public Object getAcceptedCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM friends WHERE status = 'accepted'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) always gives one row, 0 for an empty table, so the else branch is only a
          // fallback that also returns 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column COUNT(*) produces, so no name lookup is needed.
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

  // Same shape as getAcceptedCount but counts only 'pending_received'; with three incoming and two
  // outgoing requests stored it returns 3.
  @Override
  public Object getPendingReceivedCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM friends WHERE status = 'pending_received'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final Integer _result;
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
    }, $completion);
  }

  // General form of the fixed-status Flows: the status is a bound parameter, so any text is
  // accepted and an unknown status gives an empty list.
  @Override
  public Flow<List<FriendEntity>> getByStatus(final String status) {
    // Orders only by added_at, so getByStatus('accepted') can list rows in a different order from
    // getAcceptedFriends, which sorts by last_message_at first.
    final String _sql = "SELECT * FROM friends WHERE status = ? ORDER BY added_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; the same value is used on every rerun of the Flow.
    _statement.bindString(_argIndex, status);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"friends"}, new Callable<List<FriendEntity>>() {
      @Override
      public List<FriendEntity> call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _item = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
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

  // Lists rows with status 'blocked', newest added_at first, with the status fixed in the SQL
  // instead of bound.
  @Override
  public Flow<List<FriendEntity>> getBlockedUsers() {
    final String _sql = "SELECT * FROM friends WHERE status = 'blocked' ORDER BY added_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unblocking a user means a status write to friends, which makes this Flow run again without
    // that row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"friends"}, new Callable<List<FriendEntity>>() {
      @Override
      public List<FriendEntity> call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "address");
          final int _columnIndexOfOpenimId = CloseUtils.getColumnIndexOrThrow(_cursor, "openim_id");
          final int _columnIndexOfNickname = CloseUtils.getColumnIndexOrThrow(_cursor, "nickname");
          final int _columnIndexOfRemark = CloseUtils.getColumnIndexOrThrow(_cursor, "remark");
          final int _columnIndexOfAvatar = CloseUtils.getColumnIndexOrThrow(_cursor, "avatar");
          final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
          final int _columnIndexOfBio = CloseUtils.getColumnIndexOrThrow(_cursor, "bio");
          final int _columnIndexOfPobScore = CloseUtils.getColumnIndexOrThrow(_cursor, "pob_score");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "added_at");
          final int _columnIndexOfLastMessageAt = CloseUtils.getColumnIndexOrThrow(_cursor, "last_message_at");
          final int _columnIndexOfIsOnline = CloseUtils.getColumnIndexOrThrow(_cursor, "is_online");
          final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendEntity _item;
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_columnIndexOfAddress);
            final String _tmpOpenimId;
            _tmpOpenimId = _cursor.getString(_columnIndexOfOpenimId);
            final String _tmpNickname;
            if (_cursor.isNull(_columnIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_columnIndexOfNickname);
            }
            final String _tmpRemark;
            if (_cursor.isNull(_columnIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_columnIndexOfRemark);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_columnIndexOfAvatar);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_columnIndexOfStatus);
            final String _tmpBio;
            if (_cursor.isNull(_columnIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_columnIndexOfBio);
            }
            final int _tmpPobScore;
            _tmpPobScore = _cursor.getInt(_columnIndexOfPobScore);
            final long _tmpAddedAt;
            _tmpAddedAt = _cursor.getLong(_columnIndexOfAddedAt);
            final Long _tmpLastMessageAt;
            if (_cursor.isNull(_columnIndexOfLastMessageAt)) {
              _tmpLastMessageAt = null;
            } else {
              _tmpLastMessageAt = _cursor.getLong(_columnIndexOfLastMessageAt);
            }
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_columnIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            _item = new FriendEntity(_tmpAddress,_tmpOpenimId,_tmpNickname,_tmpRemark,_tmpAvatar,_tmpStatus,_tmpBio,_tmpPobScore,_tmpAddedAt,_tmpLastMessageAt,_tmpIsOnline);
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

  // Empty because every column is a String, int, long, Long or boolean read and written inline,
  // the boolean through the 1 or 0 code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
