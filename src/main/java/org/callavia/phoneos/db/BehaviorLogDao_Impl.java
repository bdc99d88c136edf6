/*
 * Data access for the behavior_logs table, filtered by wallet address, epoch, type and timestamp.
 * The constructor prepares one insertion adapter and two reusable delete statements against the
 * shared database. Each write method wraps its work in a Callable that runs inside a begin,
 * setTransactionSuccessful and endTransaction block, and hands it with the caller's continuation
 * to h_2.d. Each read method binds its arguments into a RoomSQLiteQuery first. It then hands a
 * Callable that reads the cursor either to h_2.a, which returns a Flow of mapped entities, or to
 * h_2.c with a continuation for a single number. Every cursor is closed in a finally block once it
 * has been read.
 */
package org.callavia.phoneos.db;

import app.holder.CloseUtils;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.h_2;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import org.callavia.phoneos.db.entity.BehaviorLogEntity;

import kotlin.Unit;

public final class BehaviorLogDao_Impl implements BehaviorLogDao {
    /**
     * Database that every statement, transaction and query here runs against; it is set once in
     * the constructor and never replaced.
     */
    private final RoomDatabase __db;
    /**
     * Writes whole BehaviorLogEntity rows; insert and insertAll share it, so both use the same SQL
     * and the same bind order.
     */
    private final EntityInsertionAdapter<BehaviorLogEntity> __insertionAdapterOfBehaviorLogEntity;
    /**
     * Reusable statement for deleteAllForAddress; it is acquired on each call and released after
     * that call's transaction ends.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllForAddress;
    /**
     * Reusable statement for deleteOldLogs, acquired and released in the same way as the address
     * delete.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldLogs;

    /**
     * All three statements are built here with only their SQL; no values are bound until a method
     * acquires or uses one.
     */
    public BehaviorLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBehaviorLogEntity = new EntityInsertionAdapter<BehaviorLogEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity that has not been saved yet goes
                // in without a fixed id, while any other id is written as given. OR REPLACE makes
                // a row that clashes on a unique key replace the old row instead of failing. For
                // example, id 0 binds NULL, and id 42 binds 42 and, if id is a unique key,
                // overwrites an existing row 42.
                return "INSERT OR REPLACE INTO `behavior_logs` (`id`,`timestamp`,`behavior_type`,`description`,`score_impact`,`block_number`,`transaction_hash`,`wallet_address`,`epoch`,`metadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers 1 to 10 follow the column list in createQuery, so adding or
            // reordering a column means changing both together.
            public void bind(SupportSQLiteStatement statement, BehaviorLogEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTimestamp());
                statement.bindString(3, entity.getBehaviorType());
                statement.bindString(4, entity.getDescription());
                statement.bindDouble(5, entity.getScoreImpact());
                statement.bindLong(6, entity.getBlockNumber());
                // Only transaction_hash here and metadata below are checked for null; every other
                // value is bound straight from its getter.
                if (entity.getTransactionHash() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTransactionHash());
                }
                statement.bindString(8, entity.getWalletAddress());
                statement.bindLong(9, entity.getEpoch());
                if (entity.getMetadata() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getMetadata());
                }
            }
        };
        this.__preparedStmtOfDeleteAllForAddress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM behavior_logs WHERE wallet_address = ?";
            }
        };
        this.__preparedStmtOfDeleteOldLogs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM behavior_logs WHERE timestamp < ?";
            }
        };
    }

    /**
     * No type converters are listed because every field maps directly to a long, double or string
     * column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final BehaviorLogEntity log, Continuation<? super Long> $completion) {
        // The transaction wraps the single insert. setTransactionSuccessful is reached only if the
        // insert does not throw, and endTransaction runs in every case.
        return h_2.d(this.__db, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                BehaviorLogDao_Impl.this.__db.beginTransaction();
                try {
                    // The result is the row id that insertAndReturnId reports for the written row,
                    // boxed to the Long the continuation expects.
                    Long rowId = Long.valueOf(BehaviorLogDao_Impl.this.__insertionAdapterOfBehaviorLogEntity.insertAndReturnId(log));
                    BehaviorLogDao_Impl.this.__db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    BehaviorLogDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<BehaviorLogEntity> logs, Continuation<? super Unit> $completion) {
        return h_2.d(this.__db, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // One transaction covers the whole list. An exception on any entity skips
                // setTransactionSuccessful, so endTransaction ends the transaction without
                // committing any of the batch. An empty list commits an empty transaction and
                // returns Unit.
                BehaviorLogDao_Impl.this.__db.beginTransaction();
                try {
                    BehaviorLogDao_Impl.this.__insertionAdapterOfBehaviorLogEntity.insert(logs);
                    BehaviorLogDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BehaviorLogDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the logs of one address across every epoch; the number of removed rows is not passed
     * back to the caller.
     */
    @Override
    public Object deleteAllForAddress(final String address, Continuation<? super Unit> $completion) {
        return h_2.d(this.__db, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts. It is
                // released in the outer finally only after endTransaction, so it goes back to the
                // shared holder only once the delete has finished.
                SupportSQLiteStatement _stmt = BehaviorLogDao_Impl.this.__preparedStmtOfDeleteAllForAddress.acquire();
                _stmt.bindString(1, address);
                try {
                    BehaviorLogDao_Impl.this.__db.beginTransaction();
                    try {
                        // The affected-row count from executeUpdateDelete is discarded here,
                        // unlike in deleteOldLogs.
                        _stmt.executeUpdateDelete();
                        BehaviorLogDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        BehaviorLogDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    BehaviorLogDao_Impl.this.__preparedStmtOfDeleteAllForAddress.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Removes logs older than the cutoff for all addresses at once, since the query has no wallet
     * filter, and reports how many rows went.
     */
    @Override
    public Object deleteOldLogs(final long beforeTimestamp, Continuation<? super Integer> $completion) {
        return h_2.d(this.__db, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                SupportSQLiteStatement _stmt = BehaviorLogDao_Impl.this.__preparedStmtOfDeleteOldLogs.acquire();
                // The comparison is strict: with beforeTimestamp 1000, a row at 999 is deleted and
                // a row at 1000 is kept.
                _stmt.bindLong(1, beforeTimestamp);
                try {
                    BehaviorLogDao_Impl.this.__db.beginTransaction();
                    try {
                        // executeUpdateDelete gives the number of rows removed, which becomes the
                        // method's result; it is 0 when no row is older than the cutoff.
                        Integer valueOf = Integer.valueOf(_stmt.executeUpdateDelete());
                        BehaviorLogDao_Impl.this.__db.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        BehaviorLogDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    BehaviorLogDao_Impl.this.__preparedStmtOfDeleteOldLogs.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<BehaviorLogEntity>> getLogsForAddress(String address, int limit) {
        // Arguments are bound once, when the Flow is built, and every later run of call() reuses
        // these bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM behavior_logs WHERE wallet_address = ? ORDER BY timestamp DESC LIMIT ?", 2);
        _statement.bindString(1, address);
        // In SQLite a negative LIMIT means no upper bound, and a limit of 0 yields an empty list.
        _statement.bindLong(2, limit);
        // The table-name array names behavior_logs as the only table this query reads.
        return h_2.a(this.__db, new String[]{"behavior_logs"}, new Callable<List<BehaviorLogEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BehaviorLogEntity> call() throws Exception {
                Cursor _cursor = CloseUtils.query(BehaviorLogDao_Impl.this.__db, _statement);
                try {
                    // Column positions are looked up by name once per run, before the row loop, so
                    // SELECT * may return the columns in any order. A missing column throws before
                    // any entity is built.
                    int _cursorIndexOfId = CloseUtils.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTimestamp = CloseUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfBehaviorType = CloseUtils.getColumnIndexOrThrow(_cursor, "behavior_type");
                    int _cursorIndexOfDescription = CloseUtils.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfScoreImpact = CloseUtils.getColumnIndexOrThrow(_cursor, "score_impact");
                    int _cursorIndexOfBlockNumber = CloseUtils.getColumnIndexOrThrow(_cursor, "block_number");
                    int _cursorIndexOfTransactionHash = CloseUtils.getColumnIndexOrThrow(_cursor, "transaction_hash");
                    int _cursorIndexOfWalletAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "wallet_address");
                    int _cursorIndexOfEpoch = CloseUtils.getColumnIndexOrThrow(_cursor, "epoch");
                    int _cursorIndexOfMetadata = CloseUtils.getColumnIndexOrThrow(_cursor, "metadata");
                    // getCount sizes the list up front. Rows are added in ORDER BY timestamp DESC
                    // order, so the newest log comes first.
                    List<BehaviorLogEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The constructor arguments follow the INSERT column order. Only
                        // transaction_hash and metadata are checked with isNull, so they are the
                        // only fields that come back as null.
                        BehaviorLogEntity _item = new BehaviorLogEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfBehaviorType), _cursor.getString(_cursorIndexOfDescription), _cursor.getDouble(_cursorIndexOfScoreImpact), _cursor.getLong(_cursorIndexOfBlockNumber), _cursor.isNull(_cursorIndexOfTransactionHash) ? null : _cursor.getString(_cursorIndexOfTransactionHash), _cursor.getString(_cursorIndexOfWalletAddress), _cursor.getLong(_cursorIndexOfEpoch), _cursor.isNull(_cursorIndexOfMetadata) ? null : _cursor.getString(_cursorIndexOfMetadata));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if mapping throws, but the bound statement is kept
                    // for the next run.
                    _cursor.close();
                }
            }

            // The query is released only when this Callable object is finalized, because each run
            // of call() reads through the same bound statement.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<BehaviorLogEntity>> getLogsForEpoch(String address, long epoch) {
        // There is no LIMIT here, so every row for the address and epoch is returned, newest
        // first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM behavior_logs WHERE wallet_address = ? AND epoch = ? ORDER BY timestamp DESC", 2);
        _statement.bindString(1, address);
        _statement.bindLong(2, epoch);
        return h_2.a(this.__db, new String[]{"behavior_logs"}, new Callable<List<BehaviorLogEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BehaviorLogEntity> call() throws Exception {
                // Reading works as in getLogsForAddress: one cursor per run, closed in finally.
                Cursor _cursor = CloseUtils.query(BehaviorLogDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CloseUtils.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTimestamp = CloseUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfBehaviorType = CloseUtils.getColumnIndexOrThrow(_cursor, "behavior_type");
                    int _cursorIndexOfDescription = CloseUtils.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfScoreImpact = CloseUtils.getColumnIndexOrThrow(_cursor, "score_impact");
                    int _cursorIndexOfBlockNumber = CloseUtils.getColumnIndexOrThrow(_cursor, "block_number");
                    int _cursorIndexOfTransactionHash = CloseUtils.getColumnIndexOrThrow(_cursor, "transaction_hash");
                    int _cursorIndexOfWalletAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "wallet_address");
                    int _cursorIndexOfEpoch = CloseUtils.getColumnIndexOrThrow(_cursor, "epoch");
                    int _cursorIndexOfMetadata = CloseUtils.getColumnIndexOrThrow(_cursor, "metadata");
                    List<BehaviorLogEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The row mapping is identical to getLogsForAddress. A change to the
                        // entity's constructor or columns must be repeated in all four Flow
                        // queries.
                        BehaviorLogEntity _item = new BehaviorLogEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfBehaviorType), _cursor.getString(_cursorIndexOfDescription), _cursor.getDouble(_cursorIndexOfScoreImpact), _cursor.getLong(_cursorIndexOfBlockNumber), _cursor.isNull(_cursorIndexOfTransactionHash) ? null : _cursor.getString(_cursorIndexOfTransactionHash), _cursor.getString(_cursorIndexOfWalletAddress), _cursor.getLong(_cursorIndexOfEpoch), _cursor.isNull(_cursorIndexOfMetadata) ? null : _cursor.getString(_cursorIndexOfMetadata));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The same lifetime rule applies: the statement is released at finalization, not after
            // each run.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<BehaviorLogEntity>> getLogsByType(String address, String type, int limit) {
        // The type is matched exactly against behavior_type. With three placeholders, the count
        // passed to acquire is 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM behavior_logs WHERE wallet_address = ? AND behavior_type = ? ORDER BY timestamp DESC LIMIT ?", 3);
        _statement.bindString(1, address);
        _statement.bindString(2, type);
        // The same limit rule applies: a negative value returns all matching rows and 0 returns
        // none.
        _statement.bindLong(3, limit);
        return h_2.a(this.__db, new String[]{"behavior_logs"}, new Callable<List<BehaviorLogEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BehaviorLogEntity> call() throws Exception {
                Cursor _cursor = CloseUtils.query(BehaviorLogDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CloseUtils.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTimestamp = CloseUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfBehaviorType = CloseUtils.getColumnIndexOrThrow(_cursor, "behavior_type");
                    int _cursorIndexOfDescription = CloseUtils.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfScoreImpact = CloseUtils.getColumnIndexOrThrow(_cursor, "score_impact");
                    int _cursorIndexOfBlockNumber = CloseUtils.getColumnIndexOrThrow(_cursor, "block_number");
                    int _cursorIndexOfTransactionHash = CloseUtils.getColumnIndexOrThrow(_cursor, "transaction_hash");
                    int _cursorIndexOfWalletAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "wallet_address");
                    int _cursorIndexOfEpoch = CloseUtils.getColumnIndexOrThrow(_cursor, "epoch");
                    int _cursorIndexOfMetadata = CloseUtils.getColumnIndexOrThrow(_cursor, "metadata");
                    List<BehaviorLogEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The mapping matches the other Flow queries, including null handling for
                        // transaction_hash and metadata.
                        BehaviorLogEntity _item = new BehaviorLogEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfBehaviorType), _cursor.getString(_cursorIndexOfDescription), _cursor.getDouble(_cursorIndexOfScoreImpact), _cursor.getLong(_cursorIndexOfBlockNumber), _cursor.isNull(_cursorIndexOfTransactionHash) ? null : _cursor.getString(_cursorIndexOfTransactionHash), _cursor.getString(_cursorIndexOfWalletAddress), _cursor.getLong(_cursorIndexOfEpoch), _cursor.isNull(_cursorIndexOfMetadata) ? null : _cursor.getString(_cursorIndexOfMetadata));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is held for the life of this Callable, as in the other Flow queries.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<BehaviorLogEntity>> getLogsByTimeRange(String address, long from, long to) {
        // Both bounds are inclusive: from 100 and to 200 returns rows at 100, 150 and 200. A from
        // value greater than to gives an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM behavior_logs WHERE wallet_address = ? AND timestamp >= ? AND timestamp <= ? ORDER BY timestamp DESC", 3);
        _statement.bindString(1, address);
        _statement.bindLong(2, from);
        _statement.bindLong(3, to);
        return h_2.a(this.__db, new String[]{"behavior_logs"}, new Callable<List<BehaviorLogEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BehaviorLogEntity> call() throws Exception {
                Cursor _cursor = CloseUtils.query(BehaviorLogDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CloseUtils.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTimestamp = CloseUtils.getColumnIndexOrThrow(_cursor, "timestamp");
                    int _cursorIndexOfBehaviorType = CloseUtils.getColumnIndexOrThrow(_cursor, "behavior_type");
                    int _cursorIndexOfDescription = CloseUtils.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfScoreImpact = CloseUtils.getColumnIndexOrThrow(_cursor, "score_impact");
                    int _cursorIndexOfBlockNumber = CloseUtils.getColumnIndexOrThrow(_cursor, "block_number");
                    int _cursorIndexOfTransactionHash = CloseUtils.getColumnIndexOrThrow(_cursor, "transaction_hash");
                    int _cursorIndexOfWalletAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "wallet_address");
                    int _cursorIndexOfEpoch = CloseUtils.getColumnIndexOrThrow(_cursor, "epoch");
                    int _cursorIndexOfMetadata = CloseUtils.getColumnIndexOrThrow(_cursor, "metadata");
                    List<BehaviorLogEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The mapping matches the other Flow queries; the list comes back newest
                        // first within the range.
                        BehaviorLogEntity _item = new BehaviorLogEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfTimestamp), _cursor.getString(_cursorIndexOfBehaviorType), _cursor.getString(_cursorIndexOfDescription), _cursor.getDouble(_cursorIndexOfScoreImpact), _cursor.getLong(_cursorIndexOfBlockNumber), _cursor.isNull(_cursorIndexOfTransactionHash) ? null : _cursor.getString(_cursorIndexOfTransactionHash), _cursor.getString(_cursorIndexOfWalletAddress), _cursor.getLong(_cursorIndexOfEpoch), _cursor.isNull(_cursorIndexOfMetadata) ? null : _cursor.getString(_cursorIndexOfMetadata));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only on finalization, like the other Flow queries.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getTotalScoreForEpoch(String address, long epoch, Continuation<? super Double> $completion) {
        // SUM over no matching rows gives one row holding NULL. The result is then null rather
        // than 0.0 when the address has no logs in that epoch.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(score_impact) FROM behavior_logs WHERE wallet_address = ? AND epoch = ?", 2);
        _statement.bindString(1, address);
        _statement.bindLong(2, epoch);
        // A new CancellationSignal is created on each call and passed to h_2.c; the Callable
        // itself does not read it.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return h_2.c(this.__db, cancellationSignal, new Callable<Double>() {
            @Override // java.util.concurrent.Callable
            public Double call() throws Exception {
                Cursor _cursor = CloseUtils.query(BehaviorLogDao_Impl.this.__db, _statement);
                try {
                    // The result stays null if the cursor has no first row or its value is NULL;
                    // otherwise the summed score_impact is boxed. For example, impacts of 1.5 and
                    // -0.5 give 1.0.
                    Double _result = null;
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = Double.valueOf(_cursor.getDouble(0));
                        }
                    }
                    return _result;
                } finally {
                    // Unlike the Flow queries, this one-shot query releases its statement right
                    // after its single read.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLogCountForEpoch(String address, long epoch, Continuation<? super Integer> $completion) {
        // COUNT(*) always returns exactly one row, so a query that matches nothing gives 0 here
        // rather than null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM behavior_logs WHERE wallet_address = ? AND epoch = ?", 2);
        _statement.bindString(1, address);
        _statement.bindLong(2, epoch);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return h_2.c(this.__db, cancellationSignal, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor _cursor = CloseUtils.query(BehaviorLogDao_Impl.this.__db, _statement);
                try {
                    // Starting at 0 keeps the result at 0 even if the cursor has no first row.
                    Integer _result = 0;
                    if (_cursor.moveToFirst()) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released after this one read, since the query is never run
                    // again.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getTotalLogCount(String address, Continuation<? super Integer> $completion) {
        // Counts the logs of the address across all epochs, whereas getLogCountForEpoch narrows
        // the count to a single epoch.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM behavior_logs WHERE wallet_address = ?", 1);
        _statement.bindString(1, address);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return h_2.c(this.__db, cancellationSignal, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor _cursor = CloseUtils.query(BehaviorLogDao_Impl.this.__db, _statement);
                try {
                    // The default of 0 covers an empty cursor; a normal COUNT row overwrites it.
                    Integer _result = 0;
                    if (_cursor.moveToFirst()) {
                        _result = Integer.valueOf(_cursor.getInt(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released together with the cursor, as in the other one-shot
                    // queries.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
