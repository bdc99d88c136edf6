/*
 * Room database exposing seven DAOs through a single process-wide instance built lazily by
 * getInstance. Version 5 is reached from 4 by a migration that adds chain and asset columns to the
 * transactions table. Every caller shares the instance, so the DAOs it returns all work on the
 * same database.
 */
package org.callavia.phoneos.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.h_2
import f5.a_2
import org.callavia.phoneos.db.dao.DAppDao
import org.callavia.phoneos.db.dao.FriendDao
import org.callavia.phoneos.db.dao.GroupDao
import org.callavia.phoneos.db.dao.ProfileDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun groupDao(): GroupDao
    abstract fun friendDao(): FriendDao
    abstract fun dappDao(): DAppDao
    abstract fun transactionDao(): TransactionDao
    abstract fun profileDao(): ProfileDao
    abstract fun behaviorLogDao(): BehaviorLogDao
    abstract fun feedbackDao(): FeedbackDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once the instance exists.
            return INSTANCE ?: synchronized(this) {
                // Re-checked inside the lock so two threads racing past the first check don't both
                // build a database; this return leaves getInstance directly.
                INSTANCE?.let { return it }
                val builder = h_2.b(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "callavia_db"
                )
                builder.a(MIGRATION_4_5)
                builder.l = false
                builder.m = true
                val instance = builder.b() as AppDatabase
                INSTANCE = instance
                instance
            }
        }

        /**
         * SQLite needs a DEFAULT to add a NOT NULL column, so existing rows get empty chain_key
         * and asset_symbol and asset_decimals 18.
         */
        val MIGRATION_4_5 = object : a_2(4, 5) {
            override fun migrate(db: k5.a_2) {
                db.g("ALTER TABLE transactions ADD COLUMN chain_key TEXT NOT NULL DEFAULT ''")
                db.g("ALTER TABLE transactions ADD COLUMN asset_symbol TEXT NOT NULL DEFAULT ''")
                db.g("ALTER TABLE transactions ADD COLUMN asset_decimals INTEGER NOT NULL DEFAULT 18")
            }
        }
    }
}
