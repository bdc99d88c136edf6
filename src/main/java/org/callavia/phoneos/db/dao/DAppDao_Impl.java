/*
 * Manages two unrelated tables: favorites, one row per url, and a visit history whose rows get
 * database-assigned ids. Each write is a suspend call that runs in its own transaction. Reads are
 * either the one-shot isFavorite or Flows that Room re-runs whenever their table changes.
 * addFavorite and removeFavorite make observeFavorites emit again, and addHistory, trimHistory and
 * clearHistory do the same for observeHistory. No method reads or writes both tables.
 */
package org.callavia.phoneos.db.dao;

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

import kotlinx.coroutines.flow.Flow;

import org.callavia.phoneos.db.entity.DAppFavoriteEntity;
import org.callavia.phoneos.db.entity.DAppHistoryEntity;

/**
 * Room implementation of DAppDao over the dapp_favorites and dapp_history tables (schema v5).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DAppDao_Impl implements DAppDao {
  // Every adapter, statement and query here runs against this database.
  private final RoomDatabase __db;

  // Favorite insert. The column list has url first and no id column, so the url itself identifies
  // the row.
  private final EntityInsertionAdapter<DAppFavoriteEntity> __insertionAdapterOfDAppFavoriteEntity;

  // History insert with a database-assigned id, so each visit becomes a new row even for a url
  // seen before.
  private final EntityInsertionAdapter<DAppHistoryEntity> __insertionAdapterOfDAppHistoryEntity;

  // Deletes the single favorite whose url matches.
  private final SharedSQLiteStatement __preparedStmtOfRemoveFavorite;

  // Age-based history purge using a strict less-than comparison on visitedAt.
  private final SharedSQLiteStatement __preparedStmtOfTrimHistory;

  // Unconditional delete that empties the history table.
  private final SharedSQLiteStatement __preparedStmtOfClearHistory;

  public DAppDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDAppFavoriteEntity = new EntityInsertionAdapter<DAppFavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a url that is already a favorite keeps its stored row.
        return "INSERT OR IGNORE INTO `dapp_favorites` (`url`,`name`,`emoji`,`category`,`description`,`addedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DAppFavoriteEntity entity) {
        statement.bindString(1, entity.getUrl());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getEmoji());
        statement.bindString(4, entity.getCategory());
        statement.bindString(5, entity.getDescription());
        // addedAt drives the newest-first order of observeFavorites.
        statement.bindLong(6, entity.getAddedAt());
      }
    };
    this.__insertionAdapterOfDAppHistoryEntity = new EntityInsertionAdapter<DAppHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) leaves an id of 0 for the database to assign. OR ABORT makes a clash with
        // an existing nonzero id throw.
        return "INSERT OR ABORT INTO `dapp_history` (`id`,`url`,`title`,`iconUrl`,`visitedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DAppHistoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getTitle());
        // iconUrl is the one history field checked for null. The rest are bound directly.
        if (entity.getIconUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconUrl());
        }
        statement.bindLong(5, entity.getVisitedAt());
      }
    };
    this.__preparedStmtOfRemoveFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dapp_favorites WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTrimHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dapp_history WHERE visitedAt < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dapp_history";
        return _query;
      }
    };
  }

  @Override
  public Object addFavorite(final DAppFavoriteEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Uses insert rather than insertAndReturnId, so the caller gets nothing back and cannot
          // tell whether the row was added or ignored.
          __insertionAdapterOfDAppFavoriteEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addHistory(final DAppHistoryEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // Returns the new row's id, for example 12 if the database assigned 12.
          final Long _result = __insertionAdapterOfDAppHistoryEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeFavorite(final String url, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavorite.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, url);
        try {
          __db.beginTransaction();
          try {
            // A url that is not a favorite deletes nothing and returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object trimHistory(final long beforeTimestamp,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTrimHistory.acquire();
        int _argIndex = 1;
        // With beforeTimestamp 5000, a visit at 4999 is deleted and one at 5000 is kept.
        _stmt.bindLong(_argIndex, beforeTimestamp);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted visits is returned to the caller.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfTrimHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearHistory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistory.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every history row and leaves favorites untouched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DAppFavoriteEntity>> observeFavorites() {
    // Newest favorite first by addedAt. Rows with equal addedAt have no defined order.
    final String _sql = "SELECT * FROM dapp_favorites ORDER BY addedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only dapp_favorites is observed, so history writes do not make this flow emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dapp_favorites"}, new Callable<List<DAppFavoriteEntity>>() {
      @Override
      public List<DAppFavoriteEntity> call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfUrl = CloseUtils.getColumnIndexOrThrow(_cursor, "url");
          final int _columnIndexOfName = CloseUtils.getColumnIndexOrThrow(_cursor, "name");
          final int _columnIndexOfEmoji = CloseUtils.getColumnIndexOrThrow(_cursor, "emoji");
          final int _columnIndexOfCategory = CloseUtils.getColumnIndexOrThrow(_cursor, "category");
          final int _columnIndexOfDescription = CloseUtils.getColumnIndexOrThrow(_cursor, "description");
          final int _columnIndexOfAddedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "addedAt");
          final List<DAppFavoriteEntity> _result = new ArrayList<DAppFavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DAppFavoriteEntity _item = new DAppFavoriteEntity(
                _cursor.getString(_columnIndexOfUrl),
                _cursor.getString(_columnIndexOfName),
                _cursor.getString(_columnIndexOfEmoji),
                _cursor.getString(_columnIndexOfCategory),
                _cursor.getString(_columnIndexOfDescription),
                _cursor.getLong(_columnIndexOfAddedAt));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, because the statement serves every re-run
        // of call().
        _statement.release();
      }
    });
  }

  @Override
  public Object isFavorite(final String url, final Continuation<? super Integer> $completion) {
    // EXISTS yields exactly one row holding 1 or 0, so the result is a 0/1 Integer rather than a
    // Boolean.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM dapp_favorites WHERE url = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // Fallback for an empty cursor, which an EXISTS query does not produce.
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

  @Override
  public Flow<List<DAppHistoryEntity>> observeHistory(final int limit) {
    // Newest visit first, at most limit rows, and in SQLite a negative limit removes the cap.
    // Repeat visits to one url each appear as separate rows.
    final String _sql = "SELECT * FROM dapp_history ORDER BY visitedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Only dapp_history is observed, so each add, trim or clear re-runs this query with the same
    // bound limit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dapp_history"}, new Callable<List<DAppHistoryEntity>>() {
      @Override
      public List<DAppHistoryEntity> call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final int _columnIndexOfId = CloseUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfUrl = CloseUtils.getColumnIndexOrThrow(_cursor, "url");
          final int _columnIndexOfTitle = CloseUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _columnIndexOfIconUrl = CloseUtils.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _columnIndexOfVisitedAt = CloseUtils.getColumnIndexOrThrow(_cursor, "visitedAt");
          final List<DAppHistoryEntity> _result = new ArrayList<DAppHistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DAppHistoryEntity _item = new DAppHistoryEntity(
                _cursor.getLong(_columnIndexOfId),
                _cursor.getString(_columnIndexOfUrl),
                _cursor.getString(_columnIndexOfTitle),
                _cursor.isNull(_columnIndexOfIconUrl) ? null : _cursor.getString(_columnIndexOfIconUrl),
                _cursor.getLong(_columnIndexOfVisitedAt));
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

  // Empty because both entities use only Strings and longs, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
