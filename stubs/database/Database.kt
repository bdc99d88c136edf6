// Stand-ins for androidx.sqlite's framework open helper under invented names in database: the configuration (context, name,
// no-backup directory, callback, data loss allowed, write-ahead logging), the callback (version, create, upgrade), the holder
// of its database reference (DatabaseCallbacks) and DatabaseOpenHelper, a SQLiteOpenHelper that hands create and upgrade to
// the callback.
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

abstract class OpenCallback(@JvmField val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)
    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

class DatabaseConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenCallback,
    @JvmField val useNoBackupDirectory: Boolean = false,
    @JvmField val allowDataLoss: Boolean = false,
    @JvmField val writeAheadLoggingEnabled: Boolean = false,
)

class DatabaseCallbacks {
    @JvmField var db: SQLiteDatabase? = null
}

class DatabaseOpenHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: DatabaseCallbacks,
    @JvmField val callback: OpenCallback,
    @JvmField val allowDataLoss: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) {
        dbRef.db = db
        callback.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        dbRef.db = db
        callback.onUpgrade(db, oldVersion, newVersion)
    }
}
