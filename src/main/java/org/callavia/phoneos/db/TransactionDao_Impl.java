/*
 * Persists transaction records (hash, addresses, value, gas, block, status) in one table. It
 * serves them as one-shot suspend reads or as Flows that re-query whenever the table changes.
 * Writes take three forms: whole-entity inserts and updates bound through bindTransaction, a
 * partial update keyed by hash, and bulk deletes by address or by age. Every list query goes
 * through createListFlow and every row read goes through the cursor converter. A column change
 * therefore has to be made in the INSERT and UPDATE texts, bindTransaction and the converter
 * together. Each suspend write runs in its own transaction, so a failed write leaves the table
 * unchanged.
 */
package org.callavia.phoneos.db;

import app.holder.CloseUtils;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import org.callavia.phoneos.db.entity.TransactionEntity;

/**
 * Room implementation of TransactionDao over the transactions table (schema v5). The interface's
 * query texts name tx_hash, type and amount; the table holds them as hash, tx_type and
 * value_probe, so the statements below use those columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Every adapter, shared statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Insert used by insert. OR REPLACE means a row that clashes on any unique constraint is deleted
  // and the new row is written in its place, so re-inserting a known record overwrites it instead
  // of failing.
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  // Insert used by insertAll. It has the same column list but uses OR ABORT, so a clashing row
  // throws instead of replacing.
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity_1;

  // Update by primary key, used by update. It rewrites all 20 columns, including id itself.
  private final EntityDeletionOrUpdateAdapter<TransactionEntity> __updateAdapterOfTransactionEntity;

  // Partial update keyed by hash. It touches only status, block_number and gas_used.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionStatus;

  // Bulk delete that matches the address on either side of a transaction.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForAddress;

  // Age-based purge using a strict less-than comparison on timestamp.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTransactions;

  public TransactionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, leaving the database to assign it. With OR
        // REPLACE, a nonzero id that already exists replaces that row: inserting id 5 twice leaves
        // one row holding the second values.
        return "INSERT OR REPLACE INTO `transactions` (`id`,`hash`,`from_address`,`to_address`,`value_wei`,`value_probe`,`gas_price`,`gas_used`,`gas_limit`,`block_number`,`timestamp`,`status`,`nonce`,`input_data`,`contract_address`,`tx_type`,`notes`,`chain_key`,`asset_symbol`,`asset_decimals`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TransactionEntity entity) {
        bindTransaction(statement, entity);
      }
    };
    this.__insertionAdapterOfTransactionEntity_1 = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `transactions` (`id`,`hash`,`from_address`,`to_address`,`value_wei`,`value_probe`,`gas_price`,`gas_used`,`gas_limit`,`block_number`,`timestamp`,`status`,`nonce`,`input_data`,`contract_address`,`tx_type`,`notes`,`chain_key`,`asset_symbol`,`asset_decimals`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TransactionEntity entity) {
        bindTransaction(statement, entity);
      }
    };
    this.__updateAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // The 21st placeholder is the WHERE id. It receives the same id as the first SET value, so
        // the matched row keeps its own id.
        return "UPDATE OR ABORT `transactions` SET `id` = ?,`hash` = ?,`from_address` = ?,`to_address` = ?,`value_wei` = ?,`value_probe` = ?,`gas_price` = ?,`gas_used` = ?,`gas_limit` = ?,`block_number` = ?,`timestamp` = ?,`status` = ?,`nonce` = ?,`input_data` = ?,`contract_address` = ?,`tx_type` = ?,`notes` = ?,`chain_key` = ?,`asset_symbol` = ?,`asset_decimals` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TransactionEntity entity) {
        bindTransaction(statement, entity);
        // Position 21 is the WHERE clause, after the 20 SET values that bindTransaction fills.
        statement.bindLong(21, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateTransactionStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind order is status, block_number, gas_used, then hash, matching the placeholders left
        // to right.
        final String _query = "UPDATE transactions SET status = ?, block_number = ?, gas_used = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same address fills both placeholders, so a row matches whether the address is sender
        // or receiver.
        final String _query = "DELETE FROM transactions WHERE (from_address = ? OR to_address = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transactions WHERE timestamp < ?";
        return _query;
      }
    };
  }

  // Binds the 20 columns in the order of the INSERT column list; the UPDATE uses the same order.
  private static void bindTransaction(final SupportSQLiteStatement statement,
      final TransactionEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getHash());
    statement.bindString(3, entity.getFromAddress());
    statement.bindString(4, entity.getToAddress());
    statement.bindString(5, entity.getValueWei());
    statement.bindString(6, entity.getValueProbe());
    statement.bindString(7, entity.getGasPrice());
    // gasUsed, blockNumber, inputData, contractAddress and notes get bindNull when absent. Every
    // other field is bound without a null check.
    if (entity.getGasUsed() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getGasUsed());
    }
    statement.bindString(9, entity.getGasLimit());
    if (entity.getBlockNumber() == null) {
      statement.bindNull(10);
    } else {
      // blockNumber is a boxed Long here and is unboxed only after the null case is ruled out.
      statement.bindLong(10, entity.getBlockNumber());
    }
    statement.bindLong(11, entity.getTimestamp());
    statement.bindString(12, entity.getStatus());
    statement.bindLong(13, entity.getNonce());
    if (entity.getInputData() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getInputData());
    }
    if (entity.getContractAddress() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getContractAddress());
    }
    statement.bindString(16, entity.getTxType());
    if (entity.getNotes() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getNotes());
    }
    statement.bindString(18, entity.getChainKey());
    statement.bindString(19, entity.getAssetSymbol());
    // asset_decimals is an int widened to long for binding. The converter reads it back with
    // getInt.
    statement.bindLong(20, entity.getAssetDecimals());
  }

  @Override
  public Object insert(final TransactionEntity transaction,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row. Under REPLACE this is the id of the row that
          // took the old one's place.
          final Long _result = __insertionAdapterOfTransactionEntity.insertAndReturnId(transaction);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<TransactionEntity> transactions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction with OR ABORT. If the third of five rows
          // clashes, the exception skips setTransactionSuccessful and the first two are rolled
          // back as well, so the list is written all or nothing. An empty list inserts nothing and
          // commits.
          __insertionAdapterOfTransactionEntity_1.insert(transactions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TransactionEntity transaction,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle's count of updated rows is dropped. An entity whose id matches no row changes
          // nothing and raises no error.
          __updateAdapterOfTransactionEntity.handle(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTransactionStatus(final String hash, final String status,
      final Long blockNumber, final String gasUsed, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is acquired here and handed back in the outer finally once the
        // update has run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionStatus.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, status);
        _argIndex = 2;
        // A null blockNumber writes NULL, which clears any block number already stored rather than
        // keeping it.
        if (blockNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, blockNumber);
        }
        _argIndex = 3;
        // gasUsed is bound with bindString, with no null branch like the one for blockNumber.
        _stmt.bindString(_argIndex, gasUsed);
        _argIndex = 4;
        _stmt.bindString(_argIndex, hash);
        try {
          __db.beginTransaction();
          try {
            // Every row carrying this hash is updated. A hash with no row updates nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTransactionStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllForAddress(final String address,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForAddress.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, address);
        _argIndex = 2;
        _stmt.bindString(_argIndex, address);
        try {
          __db.beginTransaction();
          try {
            // Deletes every row where the address is the sender or the receiver.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllForAddress.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldTransactions(final long beforeTimestamp,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTransactions.acquire();
        int _argIndex = 1;
        // With beforeTimestamp 1000, a row at 999 is deleted and a row at 1000 is kept.
        _stmt.bindLong(_argIndex, beforeTimestamp);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which becomes the method's
            // result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldTransactions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TransactionEntity>> getTransactionsForAddress(final String address,
      final int limit) {
    // The address is bound twice for the OR, then the limit. Results come newest first, at most
    // limit rows, and in SQLite a negative limit lifts the cap.
    final String _sql = "SELECT * FROM transactions WHERE (from_address = ? OR to_address = ?) ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    _argIndex = 2;
    _statement.bindString(_argIndex, address);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return createListFlow(_statement);
  }

  @Override
  public Flow<List<TransactionEntity>> getTransactionsByStatus(final String status) {
    // status is compared exactly, so a value differing only in letter case does not match.
    final String _sql = "SELECT * FROM transactions WHERE status = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, status);
    return createListFlow(_statement);
  }

  @Override
  public Flow<List<TransactionEntity>> getTransactionsByType(final String address,
      final String type, final int limit) {
    // tx_type comes first in the SQL, so type is bound at position 1 and the address at 2 and 3.
    final String _sql = "SELECT * FROM transactions WHERE tx_type = ? AND (from_address = ? OR to_address = ?) ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, address);
    _argIndex = 3;
    _statement.bindString(_argIndex, address);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    return createListFlow(_statement);
  }

  @Override
  public Flow<List<TransactionEntity>> getPendingTransactions() {
    // Unlike the other lists, this one is oldest first and matches the literal 'pending'. Once
    // updateTransactionStatus sets another status, the row drops out of later emissions.
    final String _sql = "SELECT * FROM transactions WHERE status = 'pending' ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return createListFlow(_statement);
  }

  // Every list query observes the transactions table and keeps its statement for as long as the
  // Callable lives, as each run of call() reuses it.
  private Flow<List<TransactionEntity>> createListFlow(final RoomSQLiteQuery _statement) {
    // createFlow watches the transactions table. Each write through this DAO invalidates it,
    // call() runs again, and a fresh list is emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"transactions"}, new Callable<List<TransactionEntity>>() {
      @Override
      public List<TransactionEntity> call() {
        // Each run opens and closes its own cursor over the same bound statement, so the arguments
        // stay fixed for the flow's whole life.
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final List<TransactionEntity> _result = new ArrayList<TransactionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_orgCallaviaPhoneosDbEntityTransactionEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is garbage collected, because it must
        // outlive every re-run of call().
        _statement.release();
      }
    });
  }

  @Override
  public Object getTransactionByHash(final String hash,
      final Continuation<? super TransactionEntity> $completion) {
    // LIMIT 1 returns at most one row. With no ORDER BY, SQLite decides which row is returned when
    // several share a hash.
    final String _sql = "SELECT * FROM transactions WHERE hash = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, hash);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransactionEntity>() {
      @Override
      public TransactionEntity call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final TransactionEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_orgCallaviaPhoneosDbEntityTransactionEntity(_cursor);
          } else {
            // No match yields null rather than an exception.
            _result = null;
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
  public Object getTotalRewardsClaimed(final String address,
      final Continuation<? super Double> $completion) {
    // value_probe is cast to REAL per row before summing, so "1.5" and "2" add to 3.5, and in
    // SQLite non-numeric text casts to 0. Only confirmed reward rows count, with the address on
    // either side.
    final String _sql = "SELECT SUM(CAST(value_probe AS REAL)) FROM transactions WHERE (from_address = ? OR to_address = ?) AND tx_type = 'reward' AND status = 'confirmed'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    _argIndex = 2;
    _statement.bindString(_argIndex, address);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          // SUM over no rows is NULL, which stays null here.
          final Double _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            // Reads the REAL sum as a double.
            _result = _cursor.getDouble(0);
          } else {
            _result = null;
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
  public Object getTransactionCount(final String address,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM transactions WHERE (from_address = ? OR to_address = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, address);
    _argIndex = 2;
    _statement.bindString(_argIndex, address);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = CloseUtils.query(__db, _statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // COUNT(*) always produces one row, so the 0 fallback only covers an empty cursor.
            _result = _cursor.getInt(0);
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

  private TransactionEntity __entityCursorConverter_orgCallaviaPhoneosDbEntityTransactionEntity(
      final Cursor _cursor) {
    // Indexes are resolved by name on every call, which means once per row in the list queries.
    // Any SELECT * cursor over this table therefore works regardless of column order.
    final int _columnIndexOfId = CloseUtils.getColumnIndexOrThrow(_cursor, "id");
    final int _columnIndexOfHash = CloseUtils.getColumnIndexOrThrow(_cursor, "hash");
    final int _columnIndexOfFromAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "from_address");
    final int _columnIndexOfToAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "to_address");
    final int _columnIndexOfValueWei = CloseUtils.getColumnIndexOrThrow(_cursor, "value_wei");
    final int _columnIndexOfValueProbe = CloseUtils.getColumnIndexOrThrow(_cursor, "value_probe");
    final int _columnIndexOfGasPrice = CloseUtils.getColumnIndexOrThrow(_cursor, "gas_price");
    final int _columnIndexOfGasUsed = CloseUtils.getColumnIndexOrThrow(_cursor, "gas_used");
    final int _columnIndexOfGasLimit = CloseUtils.getColumnIndexOrThrow(_cursor, "gas_limit");
    final int _columnIndexOfBlockNumber = CloseUtils.getColumnIndexOrThrow(_cursor, "block_number");
    final int _columnIndexOfTimestamp = CloseUtils.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _columnIndexOfStatus = CloseUtils.getColumnIndexOrThrow(_cursor, "status");
    final int _columnIndexOfNonce = CloseUtils.getColumnIndexOrThrow(_cursor, "nonce");
    final int _columnIndexOfInputData = CloseUtils.getColumnIndexOrThrow(_cursor, "input_data");
    final int _columnIndexOfContractAddress = CloseUtils.getColumnIndexOrThrow(_cursor, "contract_address");
    final int _columnIndexOfTxType = CloseUtils.getColumnIndexOrThrow(_cursor, "tx_type");
    final int _columnIndexOfNotes = CloseUtils.getColumnIndexOrThrow(_cursor, "notes");
    final int _columnIndexOfChainKey = CloseUtils.getColumnIndexOrThrow(_cursor, "chain_key");
    final int _columnIndexOfAssetSymbol = CloseUtils.getColumnIndexOrThrow(_cursor, "asset_symbol");
    final int _columnIndexOfAssetDecimals = CloseUtils.getColumnIndexOrThrow(_cursor, "asset_decimals");
    // Nullable columns are checked with isNull first, so NULL comes back as null rather than 0.
    // The rest are read directly in constructor order.
    return new TransactionEntity(
        _cursor.getLong(_columnIndexOfId),
        _cursor.getString(_columnIndexOfHash),
        _cursor.getString(_columnIndexOfFromAddress),
        _cursor.getString(_columnIndexOfToAddress),
        _cursor.getString(_columnIndexOfValueWei),
        _cursor.getString(_columnIndexOfValueProbe),
        _cursor.getString(_columnIndexOfGasPrice),
        _cursor.isNull(_columnIndexOfGasUsed) ? null : _cursor.getString(_columnIndexOfGasUsed),
        _cursor.getString(_columnIndexOfGasLimit),
        _cursor.isNull(_columnIndexOfBlockNumber) ? null : _cursor.getLong(_columnIndexOfBlockNumber),
        _cursor.getLong(_columnIndexOfTimestamp),
        _cursor.getString(_columnIndexOfStatus),
        _cursor.getLong(_columnIndexOfNonce),
        _cursor.isNull(_columnIndexOfInputData) ? null : _cursor.getString(_columnIndexOfInputData),
        _cursor.isNull(_columnIndexOfContractAddress) ? null : _cursor.getString(_columnIndexOfContractAddress),
        _cursor.getString(_columnIndexOfTxType),
        _cursor.isNull(_columnIndexOfNotes) ? null : _cursor.getString(_columnIndexOfNotes),
        _cursor.getString(_columnIndexOfChainKey),
        _cursor.getString(_columnIndexOfAssetSymbol),
        _cursor.getInt(_columnIndexOfAssetDecimals));
  }

  // Empty because every column maps to a String, a long, an int or a boxed Long, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
