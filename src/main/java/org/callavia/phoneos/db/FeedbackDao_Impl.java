/*
 * Stores user feedback reports and reads back the ones not yet marked as sent. insert writes a row
 * and returns its id, and getUnsynced lists rows whose synced flag is 0. markSynced sets one row's
 * flag to 1 by id, and deleteSynced removes every row already set to 1. A caller would read
 * unsynced rows, mark each one, then purge, but nothing here enforces that order. Every method
 * goes through CoroutinesRoom.execute, so callers suspend until the database work finishes, and
 * each of the three writes runs in its own transaction.
 */
package org.callavia.phoneos.db;

import app.holder.CloseUtils;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.callavia.phoneos.db.entity.FeedbackEntity;

/**
 * Room implementation of FeedbackDao over the feedback table (schema v5). The interface's query
 * texts name is_synced and created_at; the table holds them as synced and timestamp, so the
 * statements below use those columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackDao_Impl implements FeedbackDao {
  // Every adapter and statement below is bound to this database, and each transaction runs on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by insert. Its bind order must match the column list in
  // createQuery position by position.
  private final EntityInsertionAdapter<FeedbackEntity> __insertionAdapterOfFeedbackEntity;

  // A compiled UPDATE shared across markSynced calls. Each call acquires it and then releases it.
  private final SharedSQLiteStatement __preparedStmtOfMarkSynced;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSynced;

  public FeedbackDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbackEntity = new EntityInsertionAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity left at id 0 gets its id from the
        // database. A nonzero id is written as given and, under OR ABORT, throws if that id
        // already exists.
        return "INSERT OR ABORT INTO `feedback` (`id`,`title`,`type`,`description`,`device_model`,`os_version`,`app_version`,`wallet_address`,`rpc_endpoint`,`timestamp`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FeedbackEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getDescription());
        statement.bindString(5, entity.getDeviceModel());
        statement.bindString(6, entity.getOsVersion());
        statement.bindString(7, entity.getAppVersion());
        statement.bindString(8, entity.getWalletAddress());
        statement.bindString(9, entity.getRpcEndpoint());
        statement.bindLong(10, entity.getTimestamp());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. getUnsynced reads it back
        // with getInt != 0.
        final int _tmp = entity.getSynced() ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
    this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE feedback SET synced = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedback WHERE synced = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FeedbackEntity feedback, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // If the adapter throws on an abort conflict, setTransactionSuccessful is skipped.
        // endTransaction then rolls the insert back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // Returns the rowid of the new row, for example 42 when the database assigned id 42.
          final Long _result = __insertionAdapterOfFeedbackEntity.insertAndReturnId(feedback);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object markSynced(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is handed out here. The outer finally returns it even if the update
        // throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSynced.acquire();
        int _argIndex = 1;
        // An id with no matching row updates nothing and still returns normally, because the
        // affected count is dropped.
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSynced(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSynced.acquire();
        try {
          __db.beginTransaction();
          try {
            // Only rows already marked 1 are removed. Rows still at 0 stay in place for the next
            // getUnsynced.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getUnsynced(final Continuation<? super List<FeedbackEntity>> $completion) {
    // Newest first: a row with timestamp 2000 comes before one with 1000.
    final String _sql = "SELECT * FROM feedback WHERE synced = 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs the read without a transaction. The signal lets Room cancel the query if
    // the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FeedbackEntity>>() {
      @Override
      public List<FeedbackEntity> call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          // Column indexes are looked up by name once, before the loop, so the reads below do not
          // depend on the table's column order.
          final int _columnIndexOfId = CloseUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfTitle = CloseUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _columnIndexOfType = CloseUtils.getColumnIndexOrThrow(_cursor, "type");
          final int _columnIndexOfDescription = CloseUtils.getColumnIndexOrThrow(_cursor, "description");
          final int _columnIndexOfDeviceModel = CloseUtils.getColumnIndexOrThrow(_cursor, "device_model");
          final int _columnIndexOfOsVersion = CloseUtils.getColumnIndexOrThrow(_cursor, "os_version");
          final int _columnIndexOfAppVersion = CloseUtils.getColumnIndexOrThrow(_cursor, "app_version");
          final int _columnIndexOfWalletAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "wallet_address");
          final int _columnIndexOfRpcEndpoint = CloseUtils.getColumnIndexOrThrow(_cursor, "rpc_endpoint");
          final int _columnIndexOfTimestamp = CloseUtils.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _columnIndexOfSynced = CloseUtils.getColumnIndexOrThrow(_cursor, "synced");
          // The list is sized by the row count. No matching rows gives an empty list, not null.
          final List<FeedbackEntity> _result = new ArrayList<FeedbackEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedbackEntity _item = new FeedbackEntity(
                _cursor.getLong(_columnIndexOfId),
                _cursor.getString(_columnIndexOfTitle),
                _cursor.getString(_columnIndexOfType),
                _cursor.getString(_columnIndexOfDescription),
                _cursor.getString(_columnIndexOfDeviceModel),
                _cursor.getString(_columnIndexOfOsVersion),
                _cursor.getString(_columnIndexOfAppVersion),
                _cursor.getString(_columnIndexOfWalletAddress),
                _cursor.getString(_columnIndexOfRpcEndpoint),
                _cursor.getLong(_columnIndexOfTimestamp),
                _cursor.getInt(_columnIndexOfSynced) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This statement is acquired per call, so it is released here together with the cursor
          // once the list is built.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps to a long, a String or the 0/1 flag, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
