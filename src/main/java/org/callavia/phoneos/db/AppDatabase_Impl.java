/*
 * Builds the Room database behind the app: it creates, validates, clears and drops nine tables,
 * and hands out one cached instance of each of seven DAOs. On open, createOpenHelper's delegate
 * creates the tables on a new file and checks each live table against an expected TableInfo
 * description. onOpen then stores the connection and starts the invalidation tracker before user
 * callbacks run. The same nine table names appear in createInvalidationTracker, clearAllTables,
 * createAllTables, dropAllTables and onValidateSchema, so adding or renaming a table means editing
 * all five together. DAO getters create their implementations lazily under a lock on this object
 * and cache them in volatile fields.
 */
package org.callavia.phoneos.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.callavia.phoneos.db.dao.DAppDao;
import org.callavia.phoneos.db.dao.DAppDao_Impl;
import org.callavia.phoneos.db.dao.FriendDao;
import org.callavia.phoneos.db.dao.FriendDao_Impl;
import org.callavia.phoneos.db.dao.GroupDao;
import org.callavia.phoneos.db.dao.GroupDao_Impl;
import org.callavia.phoneos.db.dao.ProfileDao;
import org.callavia.phoneos.db.dao.ProfileDao_Impl;

/**
 * Extends AppDatabase by implementing its DAO getters plus Room's hooks for schema creation,
 * validation, invalidation tracking and table clearing.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and its getter sets it at most once. Because the field is volatile,
   * a thread that reads it without taking the lock sees a fully constructed instance.
   */
  private volatile BehaviorLogDao _behaviorLogDao;

  private volatile TransactionDao _transactionDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile FriendDao _friendDao;

  private volatile GroupDao _groupDao;

  private volatile ProfileDao _profileDao;

  private volatile DAppDao _dAppDao;

  /**
   * Empties every table but keeps the schema, then compacts the file. All nine deletes share one
   * transaction, so if any one throws, endTransaction rolls back the rest and no table is left
   * half-cleared.
   */
  @Override
  public void clearAllTables() {
    // Fails at once on the main thread unless the builder allowed main-thread queries, before any
    // connection work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the RoomDatabase wrapper rather than on _db directly,
      // so Room's transaction bookkeeping and invalidation refresh stay in step with it.
      super.beginTransaction();
      // No table declares a foreign key (every foreign-key set in onValidateSchema is empty), so
      // the delete order does not matter. DELETE FROM leaves sqlite_sequence untouched, so
      // AUTOINCREMENT ids keep counting: if behavior_logs last used id 120, the first insert after
      // clearing gets 121.
      _db.execSQL("DELETE FROM `behavior_logs`");
      _db.execSQL("DELETE FROM `dapp_favorites`");
      _db.execSQL("DELETE FROM `dapp_history`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `feedback`");
      _db.execSQL("DELETE FROM `friends`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `group_members`");
      _db.execSQL("DELETE FROM `profiles`");
      // Reached only when all nine deletes succeeded; without this call endTransaction rolls every
      // delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when a delete throws; that exception
      // then propagates after the checkpoint and vacuum below have run.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions are copied into the main file.
      // The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes; it is skipped when a
        // caller's outer transaction is still open around this method.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that tells observers about writes. The nine names are the tables it
   * watches, and since no table has an FTS shadow table or a view, both maps are empty. A table
   * missing from this list would not notify observers of queries that read it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "behavior_logs","dapp_favorites","dapp_history","transactions","feedback","friends","groups","group_members","profiles");
  }

  /**
   * Wraps the schema logic in a RoomOpenHelper and passes it to the configured SQLite helper
   * factory; Room opens its connections through the helper returned here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate declares schema version 5. The two hex strings after it are the identity hashes
    // RoomOpenHelper checks against room_master_table, and the first must equal the literal
    // inserted in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs when the file is new. IF NOT EXISTS lets each statement succeed even if its table
        // or index is already present. Because id uses AUTOINCREMENT, ids of deleted behavior_logs
        // rows are never handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `behavior_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `behavior_type` TEXT NOT NULL, `description` TEXT NOT NULL, `score_impact` REAL NOT NULL, `block_number` INTEGER NOT NULL, `transaction_hash` TEXT, `wallet_address` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `metadata` TEXT)");
        // These three non-unique single-column indexes must match the behavior_logs index set in
        // onValidateSchema by name, uniqueness and column, or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_behavior_logs_timestamp` ON `behavior_logs` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_behavior_logs_behavior_type` ON `behavior_logs` (`behavior_type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_behavior_logs_block_number` ON `behavior_logs` (`block_number`)");
        // dapp_favorites is keyed by url, so a second favorite with the same url conflicts with
        // the existing row instead of adding one. dapp_history, below, uses a surrogate id, so the
        // same url can appear in any number of visits.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dapp_favorites` (`url` TEXT NOT NULL, `name` TEXT NOT NULL, `emoji` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dapp_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `iconUrl` TEXT, `visitedAt` INTEGER NOT NULL)");
        // Amounts and gas figures such as value_wei, gas_price and gas_limit are TEXT, which can
        // hold decimal strings too large for SQLite's signed 64-bit INTEGER. block_number here is
        // nullable, unlike the one in behavior_logs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hash` TEXT NOT NULL, `from_address` TEXT NOT NULL, `to_address` TEXT NOT NULL, `value_wei` TEXT NOT NULL, `value_probe` TEXT NOT NULL, `gas_price` TEXT NOT NULL, `gas_used` TEXT, `gas_limit` TEXT NOT NULL, `block_number` INTEGER, `timestamp` INTEGER NOT NULL, `status` TEXT NOT NULL, `nonce` INTEGER NOT NULL, `input_data` TEXT, `contract_address` TEXT, `tx_type` TEXT NOT NULL, `notes` TEXT, `chain_key` TEXT NOT NULL, `asset_symbol` TEXT NOT NULL, `asset_decimals` INTEGER NOT NULL)");
        // This is the only unique index in the schema. A second row with an existing hash raises a
        // constraint conflict unless the inserting statement's conflict clause handles it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_hash` ON `transactions` (`hash`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_from_address` ON `transactions` (`from_address`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_to_address` ON `transactions` (`to_address`)");
        // Timestamp and status each get their own index, separate from the two address indexes
        // above.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_timestamp` ON `transactions` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_status` ON `transactions` (`status`)");
        // feedback has no nullable column and no index; synced is stored as INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `device_model` TEXT NOT NULL, `os_version` TEXT NOT NULL, `app_version` TEXT NOT NULL, `wallet_address` TEXT NOT NULL, `rpc_endpoint` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `synced` INTEGER NOT NULL)");
        // friends is keyed by address. last_message_at is nullable yet indexed, and SQLite places
        // NULLs first in an ascending index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `friends` (`address` TEXT NOT NULL, `openim_id` TEXT NOT NULL, `nickname` TEXT, `remark` TEXT, `avatar` TEXT, `status` TEXT NOT NULL, `bio` TEXT, `pob_score` INTEGER NOT NULL, `added_at` INTEGER NOT NULL, `last_message_at` INTEGER, `is_online` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_friends_status` ON `friends` (`status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_friends_openim_id` ON `friends` (`openim_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_friends_added_at` ON `friends` (`added_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_friends_last_message_at` ON `friends` (`last_message_at`)");
        // groups is keyed by the text group_id; is_muted and is_public are INTEGER NOT NULL
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`group_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `avatar` TEXT, `owner_address` TEXT NOT NULL, `member_count` INTEGER NOT NULL, `max_members` INTEGER NOT NULL, `my_role` TEXT NOT NULL, `agent_id` TEXT, `created_at` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, `is_public` INTEGER NOT NULL, `announcement` TEXT, `invite_link` TEXT, PRIMARY KEY(`group_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_owner_address` ON `groups` (`owner_address`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_my_role` ON `groups` (`my_role`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_created_at` ON `groups` (`created_at`)");
        // The composite key (group_id, address) lets one address belong to many groups, but only
        // once in each. No foreign key ties group_id to groups, so deleting a groups row leaves
        // its member rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_members` (`group_id` TEXT NOT NULL, `address` TEXT NOT NULL, `openim_id` TEXT NOT NULL, `nickname` TEXT, `role` TEXT NOT NULL, `joined_at` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, `is_online` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `address`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_members_group_id` ON `group_members` (`group_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_members_address` ON `group_members` (`address`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_members_role` ON `group_members` (`role`)");
        // profiles, like friends, is keyed by a text address column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`address` TEXT NOT NULL, `nickname` TEXT, `avatar` TEXT, `bio` TEXT, `pob_score` INTEGER NOT NULL, `pob_rank` TEXT, `agent_count` INTEGER NOT NULL, `invite_code` TEXT, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        // room_master_table holds the identity hash. INSERT OR REPLACE on a fixed id keeps it to
        // one row even if this runs again. The hash literal must stay equal to the first hash
        // passed to RoomOpenHelper, or opening the file fails the identity check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '408185733a4f84472e9b7a715869add6')");
      }

      // Room calls this when it recreates the database destructively. It drops exactly the nine
      // app tables; room_master_table is not dropped here.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `behavior_logs`");
        db.execSQL("DROP TABLE IF EXISTS `dapp_favorites`");
        db.execSQL("DROP TABLE IF EXISTS `dapp_history`");
        db.execSQL("DROP TABLE IF EXISTS `transactions`");
        db.execSQL("DROP TABLE IF EXISTS `feedback`");
        db.execSQL("DROP TABLE IF EXISTS `friends`");
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `group_members`");
        db.execSQL("DROP TABLE IF EXISTS `profiles`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Runs on every open, whether the file was just created, migrated or left unchanged.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stored first so that mDatabase is already set for the tracker initialisation and for any
        // callback that reaches the database through this object.
        AppDatabase_Impl.this.mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection before user callbacks run, so
        // observers are wired before any callback code touches the tables.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Each user-registered callback receives onOpen with the live connection, in list order.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes FTS synchronisation triggers before migrations run. createAllTables defines no FTS
      // tables for this schema.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each live table's structure with the expected one, in the same order as
      // createAllTables, and returns on the first mismatch. Only that table is reported, even if
      // later tables also differ. A false result makes Room refuse to open the database, with an
      // error showing the entity class and the expected and found descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column maps are keyed by name, so the column order in a CREATE statement does not affect
        // the comparison; each initial capacity equals that table's column count.
        final HashMap<String, TableInfo.Column> _columnsBehaviorLogs = new HashMap<String, TableInfo.Column>(10);
        // The TableInfo.Column arguments are name, declared type, NOT NULL flag, position in the
        // primary key (0 when not part of it) and default value. id has position 1 because it is
        // the only key column.
        _columnsBehaviorLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBehaviorLogs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsBehaviorLogs.put("behavior_type", new TableInfo.Column("behavior_type", "TEXT", true, 0, null, 1));
        _columnsBehaviorLogs.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsBehaviorLogs.put("score_impact", new TableInfo.Column("score_impact", "REAL", true, 0, null, 1));
        _columnsBehaviorLogs.put("block_number", new TableInfo.Column("block_number", "INTEGER", true, 0, null, 1));
        // transaction_hash and, below, metadata pass false for NOT NULL to match their nullable
        // TEXT columns; changing only one side makes behavior_logs fail validation.
        _columnsBehaviorLogs.put("transaction_hash", new TableInfo.Column("transaction_hash", "TEXT", false, 0, null, 1));
        _columnsBehaviorLogs.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 0, null, 1));
        _columnsBehaviorLogs.put("epoch", new TableInfo.Column("epoch", "INTEGER", true, 0, null, 1));
        _columnsBehaviorLogs.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        // No table declares foreign keys, so every foreign-key set is empty, and a live foreign
        // key on any table would cause a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBehaviorLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBehaviorLogs = new HashSet<TableInfo.Index>(3);
        // Each Index entry gives name, uniqueness, column list and sort orders; all three
        // behavior_logs indexes are non-unique and ascending.
        _indicesBehaviorLogs.add(new TableInfo.Index("index_behavior_logs_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesBehaviorLogs.add(new TableInfo.Index("index_behavior_logs_behavior_type", false, Arrays.asList("behavior_type"), Arrays.asList("ASC")));
        _indicesBehaviorLogs.add(new TableInfo.Index("index_behavior_logs_block_number", false, Arrays.asList("block_number"), Arrays.asList("ASC")));
        final TableInfo _infoBehaviorLogs = new TableInfo("behavior_logs", _columnsBehaviorLogs, _foreignKeysBehaviorLogs, _indicesBehaviorLogs);
        // Reads the live columns, foreign keys and indexes from the open connection. A missing
        // table reads back with no columns and so never equals the expected description.
        final TableInfo _existingBehaviorLogs = TableInfo.read(db, "behavior_logs");
        if (!_infoBehaviorLogs.equals(_existingBehaviorLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "behavior_logs(org.callavia.phoneos.db.entity.BehaviorLogEntity).\n"
                  + " Expected:\n" + _infoBehaviorLogs + "\n"
                  + " Found:\n" + _existingBehaviorLogs);
        }
        // In dapp_favorites, url alone is the primary key (position 1), and there are no indexes,
        // so the expected index set is empty.
        final HashMap<String, TableInfo.Column> _columnsDappFavorites = new HashMap<String, TableInfo.Column>(6);
        _columnsDappFavorites.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        _columnsDappFavorites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDappFavorites.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, 1));
        _columnsDappFavorites.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsDappFavorites.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsDappFavorites.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDappFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDappFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDappFavorites = new TableInfo("dapp_favorites", _columnsDappFavorites, _foreignKeysDappFavorites, _indicesDappFavorites);
        final TableInfo _existingDappFavorites = TableInfo.read(db, "dapp_favorites");
        if (!_infoDappFavorites.equals(_existingDappFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "dapp_favorites(org.callavia.phoneos.db.entity.DAppFavoriteEntity).\n"
                  + " Expected:\n" + _infoDappFavorites + "\n"
                  + " Found:\n" + _existingDappFavorites);
        }
        // In dapp_history, iconUrl is the only nullable column. The camelCase column names must
        // match the CREATE statement exactly, since the map is keyed by name.
        final HashMap<String, TableInfo.Column> _columnsDappHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsDappHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDappHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsDappHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDappHistory.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        _columnsDappHistory.put("visitedAt", new TableInfo.Column("visitedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDappHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDappHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDappHistory = new TableInfo("dapp_history", _columnsDappHistory, _foreignKeysDappHistory, _indicesDappHistory);
        final TableInfo _existingDappHistory = TableInfo.read(db, "dapp_history");
        if (!_infoDappHistory.equals(_existingDappHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "dapp_history(org.callavia.phoneos.db.entity.DAppHistoryEntity).\n"
                  + " Expected:\n" + _infoDappHistory + "\n"
                  + " Found:\n" + _existingDappHistory);
        }
        // transactions has twenty columns, the most of any table. The five nullable ones
        // (gas_used, block_number, input_data, contract_address, notes) carry false here.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(20);
        _columnsTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTransactions.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("from_address", new TableInfo.Column("from_address", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("to_address", new TableInfo.Column("to_address", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("value_wei", new TableInfo.Column("value_wei", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("value_probe", new TableInfo.Column("value_probe", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("gas_price", new TableInfo.Column("gas_price", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("gas_used", new TableInfo.Column("gas_used", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("gas_limit", new TableInfo.Column("gas_limit", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("block_number", new TableInfo.Column("block_number", "INTEGER", false, 0, null, 1));
        _columnsTransactions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsTransactions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("nonce", new TableInfo.Column("nonce", "INTEGER", true, 0, null, 1));
        _columnsTransactions.put("input_data", new TableInfo.Column("input_data", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("contract_address", new TableInfo.Column("contract_address", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("tx_type", new TableInfo.Column("tx_type", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsTransactions.put("chain_key", new TableInfo.Column("chain_key", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("asset_symbol", new TableInfo.Column("asset_symbol", "TEXT", true, 0, null, 1));
        _columnsTransactions.put("asset_decimals", new TableInfo.Column("asset_decimals", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(5);
        // The hash index is the only entry built with unique set to true, mirroring CREATE UNIQUE
        // INDEX. Declaring it non-unique here would not match the index read from an existing
        // file.
        _indicesTransactions.add(new TableInfo.Index("index_transactions_hash", true, Arrays.asList("hash"), Arrays.asList("ASC")));
        _indicesTransactions.add(new TableInfo.Index("index_transactions_from_address", false, Arrays.asList("from_address"), Arrays.asList("ASC")));
        _indicesTransactions.add(new TableInfo.Index("index_transactions_to_address", false, Arrays.asList("to_address"), Arrays.asList("ASC")));
        _indicesTransactions.add(new TableInfo.Index("index_transactions_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesTransactions.add(new TableInfo.Index("index_transactions_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(org.callavia.phoneos.db.entity.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        // In feedback, every column is expected to be NOT NULL and no index is expected.
        final HashMap<String, TableInfo.Column> _columnsFeedback = new HashMap<String, TableInfo.Column>(11);
        _columnsFeedback.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeedback.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("device_model", new TableInfo.Column("device_model", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("os_version", new TableInfo.Column("os_version", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("wallet_address", new TableInfo.Column("wallet_address", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("rpc_endpoint", new TableInfo.Column("rpc_endpoint", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsFeedback.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedback = new TableInfo("feedback", _columnsFeedback, _foreignKeysFeedback, _indicesFeedback);
        final TableInfo _existingFeedback = TableInfo.read(db, "feedback");
        if (!_infoFeedback.equals(_existingFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback(org.callavia.phoneos.db.entity.FeedbackEntity).\n"
                  + " Expected:\n" + _infoFeedback + "\n"
                  + " Found:\n" + _existingFeedback);
        }
        // In friends, address is the key at position 1. nickname, remark, avatar, bio and
        // last_message_at must keep false for NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFriends = new HashMap<String, TableInfo.Column>(11);
        _columnsFriends.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsFriends.put("openim_id", new TableInfo.Column("openim_id", "TEXT", true, 0, null, 1));
        _columnsFriends.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsFriends.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsFriends.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsFriends.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsFriends.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        _columnsFriends.put("pob_score", new TableInfo.Column("pob_score", "INTEGER", true, 0, null, 1));
        _columnsFriends.put("added_at", new TableInfo.Column("added_at", "INTEGER", true, 0, null, 1));
        _columnsFriends.put("last_message_at", new TableInfo.Column("last_message_at", "INTEGER", false, 0, null, 1));
        _columnsFriends.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriends = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriends = new HashSet<TableInfo.Index>(4);
        _indicesFriends.add(new TableInfo.Index("index_friends_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        _indicesFriends.add(new TableInfo.Index("index_friends_openim_id", false, Arrays.asList("openim_id"), Arrays.asList("ASC")));
        _indicesFriends.add(new TableInfo.Index("index_friends_added_at", false, Arrays.asList("added_at"), Arrays.asList("ASC")));
        _indicesFriends.add(new TableInfo.Index("index_friends_last_message_at", false, Arrays.asList("last_message_at"), Arrays.asList("ASC")));
        final TableInfo _infoFriends = new TableInfo("friends", _columnsFriends, _foreignKeysFriends, _indicesFriends);
        final TableInfo _existingFriends = TableInfo.read(db, "friends");
        if (!_infoFriends.equals(_existingFriends)) {
          return new RoomOpenHelper.ValidationResult(false, "friends(org.callavia.phoneos.db.entity.FriendEntity).\n"
                  + " Expected:\n" + _infoFriends + "\n"
                  + " Found:\n" + _existingFriends);
        }
        // groups is expected to have fourteen columns keyed on group_id and three non-unique
        // ascending indexes.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(14);
        _columnsGroups.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, 1));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGroups.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGroups.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsGroups.put("owner_address", new TableInfo.Column("owner_address", "TEXT", true, 0, null, 1));
        _columnsGroups.put("member_count", new TableInfo.Column("member_count", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("max_members", new TableInfo.Column("max_members", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("my_role", new TableInfo.Column("my_role", "TEXT", true, 0, null, 1));
        _columnsGroups.put("agent_id", new TableInfo.Column("agent_id", "TEXT", false, 0, null, 1));
        _columnsGroups.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("announcement", new TableInfo.Column("announcement", "TEXT", false, 0, null, 1));
        _columnsGroups.put("invite_link", new TableInfo.Column("invite_link", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(3);
        _indicesGroups.add(new TableInfo.Index("index_groups_owner_address", false, Arrays.asList("owner_address"), Arrays.asList("ASC")));
        _indicesGroups.add(new TableInfo.Index("index_groups_my_role", false, Arrays.asList("my_role"), Arrays.asList("ASC")));
        _indicesGroups.add(new TableInfo.Index("index_groups_created_at", false, Arrays.asList("created_at"), Arrays.asList("ASC")));
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(db, "groups");
        if (!_infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(org.callavia.phoneos.db.entity.GroupEntity).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupMembers = new HashMap<String, TableInfo.Column>(8);
        // Key positions 1 and 2 record the order of PRIMARY KEY(group_id, address) and must stay
        // in that order to describe this composite key.
        _columnsGroupMembers.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, 1));
        _columnsGroupMembers.put("address", new TableInfo.Column("address", "TEXT", true, 2, null, 1));
        _columnsGroupMembers.put("openim_id", new TableInfo.Column("openim_id", "TEXT", true, 0, null, 1));
        _columnsGroupMembers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsGroupMembers.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsGroupMembers.put("joined_at", new TableInfo.Column("joined_at", "INTEGER", true, 0, null, 1));
        _columnsGroupMembers.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", true, 0, null, 1));
        _columnsGroupMembers.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMembers = new HashSet<TableInfo.Index>(3);
        _indicesGroupMembers.add(new TableInfo.Index("index_group_members_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
        _indicesGroupMembers.add(new TableInfo.Index("index_group_members_address", false, Arrays.asList("address"), Arrays.asList("ASC")));
        _indicesGroupMembers.add(new TableInfo.Index("index_group_members_role", false, Arrays.asList("role"), Arrays.asList("ASC")));
        final TableInfo _infoGroupMembers = new TableInfo("group_members", _columnsGroupMembers, _foreignKeysGroupMembers, _indicesGroupMembers);
        final TableInfo _existingGroupMembers = TableInfo.read(db, "group_members");
        if (!_infoGroupMembers.equals(_existingGroupMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "group_members(org.callavia.phoneos.db.entity.GroupMemberEntity).\n"
                  + " Expected:\n" + _infoGroupMembers + "\n"
                  + " Found:\n" + _existingGroupMembers);
        }
        // profiles is keyed by address with no indexes. pob_rank and invite_code may be null,
        // while pob_score and agent_count may not.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(9);
        _columnsProfiles.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsProfiles.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("pob_score", new TableInfo.Column("pob_score", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("pob_rank", new TableInfo.Column("pob_rank", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("agent_count", new TableInfo.Column("agent_count", "INTEGER", true, 0, null, 1));
        _columnsProfiles.put("invite_code", new TableInfo.Column("invite_code", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final TableInfo _existingProfiles = TableInfo.read(db, "profiles");
        if (!_infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(org.callavia.phoneos.db.entity.UserProfileEntity).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        // Reached only when all nine tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "408185733a4f84472e9b7a715869add6", "730fc86d36de90ab7928daed4ece3618");
    // Passes the app context, the file name from the builder and the open callback. The two false
    // flags leave the no-backup-directory option and data loss on recovery turned off.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
    // The factory chosen on the builder picks the concrete SQLite helper; this method only
    // supplies its configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto-migrations are declared, so an empty list is returned, and any version change must be
   * covered by migrations given to the builder or by destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Returns an empty set because no auto-migration needs a spec class.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, which Room checks
   * against the converters registered on the builder. There are seven entries, one per DAO getter.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BehaviorLogDao.class, BehaviorLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbackDao.class, FeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendDao.class, FriendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DAppDao.class, DAppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked lazy creation. The unlocked read returns the cached DAO on the fast path,
   * so only the first callers ever take the lock.
   */
  @Override
  public BehaviorLogDao behaviorLogDao() {
    if (_behaviorLogDao != null) {
      return _behaviorLogDao;
    } else {
      // Locks on the database object itself, which is the monitor all seven getters share, so
      // first-time creation of different DAOs is briefly serialised.
      synchronized(this) {
        // Rechecked inside the lock so that two threads that both saw null create only one
        // instance.
        if(_behaviorLogDao == null) {
          _behaviorLogDao = new BehaviorLogDao_Impl(this);
        }
        return _behaviorLogDao;
      }
    }
  }

  /**
   * Follows the same pattern as behaviorLogDao: the implementation is built with this database on
   * first use and then reused for every later call.
   */
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  /**
   * Builds FeedbackDao_Impl once under the shared lock and returns the cached instance afterwards.
   */
  @Override
  public FeedbackDao feedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }

  /**
   * Builds FriendDao_Impl once; the volatile read skips the lock on every call after the first.
   */
  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  /**
   * Builds GroupDao_Impl once under the shared lock and returns the same instance afterwards.
   */
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Builds ProfileDao_Impl once; a null seen outside the lock is rechecked inside it before
   * construction.
   */
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * The getter is named dappDao while its field is _dAppDao. It follows the same once-only
   * creation under the shared lock as the other getters.
   */
  @Override
  public DAppDao dappDao() {
    if (_dAppDao != null) {
      return _dAppDao;
    } else {
      synchronized(this) {
        if(_dAppDao == null) {
          _dAppDao = new DAppDao_Impl(this);
        }
        return _dAppDao;
      }
    }
  }
}
