/*
 * Exercises each DAO of AppDatabase against the instance that getInstance opens. open() clears the
 * private static INSTANCE before calling getInstance, and close() closes the database and clears
 * it again, so no test reuses an instance that is already open or closed. The tx helper fixes the
 * columns the assertions ignore. The version-4 test depends on this close and reopen: it drops
 * three columns from the file with raw SQLite, marks the file as version 4, and reopens it so the
 * upgrade path runs.
 */
package org.callavia.phoneos.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.db.entity.BehaviorLogEntity
import org.callavia.phoneos.db.entity.DAppFavoriteEntity
import org.callavia.phoneos.db.entity.DAppHistoryEntity
import org.callavia.phoneos.db.entity.FeedbackEntity
import org.callavia.phoneos.db.entity.FriendEntity
import org.callavia.phoneos.db.entity.GroupEntity
import org.callavia.phoneos.db.entity.GroupMemberEntity
import org.callavia.phoneos.db.entity.TransactionEntity
import org.callavia.phoneos.db.entity.UserProfileEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each DAO through the database that AppDatabase.getInstance opens (as the DI graph does). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * Set by open() and released by close(). The migration test calls both of them in the middle
     * of its body.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // getInstance keeps one instance per process (an earlier test's app may have made it); each test gets a fresh file.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Because INSTANCE was cleared above, this call opens a new database for the current
        // application.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        db.close()
        // Clearing the field after close means the next getInstance cannot hand back this closed
        // instance. The migration test's second open() relies on that.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Only hash, addresses, timestamp, status, type and the valueProbe amount vary. The asset
     * columns are not passed, so they take the entity's defaults.
     */
    private fun tx(hash: String, from: String, to: String, ts: Long, status: String, type: String, probe: String) =
        TransactionEntity(
            hash = hash, fromAddress = from, toAddress = to, valueWei = "0", valueProbe = probe,
            gasPrice = "1", gasUsed = null, gasLimit = "21000", blockNumber = null, timestamp = ts,
            status = status, nonce = 0, inputData = null, contractAddress = null, txType = type,
        )

    @Test
    fun transactionsAreStoredReadUpdatedAndDeleted() = runBlocking {
        val dao = db.transactionDao()
        // The returned row id is compared later with the row read after the update, which shows
        // the update kept the same row.
        val id = dao.insert(tx("0xa", "me", "you", 100, "pending", "transfer", "1.5"))
        dao.insert(tx("0xb", "them", "me", 200, "confirmed", "reward", "2.5"))
        dao.insert(tx("0xc", "x", "y", 300, "pending", "transfer", "9"))

        // "me" matches as sender on 0xa and as recipient on 0xb. 0xc involves neither. The result
        // lists the later timestamp (200) first.
        assertEquals(listOf("0xb", "0xa"), dao.getTransactionsForAddress("me").first().map { it.hash })
        // Pending rows are taken across all addresses and listed oldest first: 0xa at 100, then
        // 0xc at 300.
        assertEquals(listOf("0xa", "0xc"), dao.getPendingTransactions().first().map { it.hash })
        // Only 0xb is a reward involving "me", so the total is its valueProbe "2.5". 0xa is a
        // transfer and is not counted.
        assertEquals(2.5, dao.getTotalRewardsClaimed("me")!!, 0.0)

        dao.updateTransactionStatus("0xa", "confirmed", 77L, "21000")
        val a = dao.getTransactionByHash("0xa")!!
        assertEquals(id, a.id)
        assertEquals(Triple("confirmed", 77L, "21000"), Triple(a.status, a.blockNumber, a.gasUsed))
        // copy keeps the id, so update rewrites the same row instead of adding one.
        dao.update(a.copy(notes = "rent"))
        assertEquals("rent", dao.getTransactionByHash("0xa")!!.notes)

        // REPLACE on the unique hash keeps one row per hash.
        dao.insert(tx("0xa", "me", "you", 100, "failed", "transfer", "1.5"))
        // After the second insert of 0xa, "me" still has two rows (0xa and 0xb), not three.
        assertEquals(2, dao.getTransactionCount("me"))
        // Only 0xa, at timestamp 100, is older than 150, so exactly one row is deleted.
        assertEquals(1, dao.deleteOldTransactions(150))
        assertEquals(1, dao.getTransactionCount("me"))
        dao.deleteAllForAddress("me")
        assertEquals(0, dao.getTransactionCount("me"))
        // 0xb was removed even though "me" is only its recipient, so the address delete matches
        // both sides.
        assertNull(dao.getTransactionByHash("0xb"))
    }

    @Test
    fun version4FileGainsTheAssetColumnsWithDefaults() = runBlocking {
        // This row is written with the current schema, so it still has the asset columns before
        // they are dropped.
        db.transactionDao().insert(tx("0xold", "me", "you", 1, "confirmed", "transfer", "1"))
        close()
        val app = RuntimeEnvironment.getApplication()
        // This is the file getInstance opened. close() above released the file so raw SQLite can
        // alter it.
        SQLiteDatabase.openDatabase(app.getDatabasePath("callavia_db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            for (column in listOf("chain_key", "asset_symbol", "asset_decimals")) {
                it.execSQL("ALTER TABLE transactions DROP COLUMN $column")
            }
            // Setting the file's user version to 4 makes the next open treat the file as outdated
            // and run the upgrade from 4.
            it.version = 4
        }

        open()
        val old = db.transactionDao().getTransactionByHash("0xold")!!
        // The re-added columns give the existing row an empty chain key, an empty symbol and 18
        // decimals.
        assertEquals(Triple("", "", 18), Triple(old.chainKey, old.assetSymbol, old.assetDecimals))
    }

    @Test
    fun dappFavoritesAndHistory() = runBlocking {
        val dao = db.dappDao()
        dao.addFavorite(DAppFavoriteEntity("https://a.example", "A", "*", "defi", "first", 10))
        // IGNORE keeps the stored favorite.
        dao.addFavorite(DAppFavoriteEntity("https://a.example", "A2", "*", "defi", "second", 20))
        dao.addFavorite(DAppFavoriteEntity("https://b.example", "B", "*", "nft", "", 30))
        // isFavorite returns a row count, 1 or 0, not a boolean.
        assertEquals(1, dao.isFavorite("https://a.example"))
        // The order follows the last constructor value, 30 before 10. A is still listed under its
        // first name "A", not "A2".
        assertEquals(listOf("B", "A"), dao.observeFavorites().first().map { it.name })
        dao.removeFavorite("https://a.example")
        assertEquals(0, dao.isFavorite("https://a.example"))

        val first = dao.addHistory(DAppHistoryEntity(url = "https://a.example", title = "A", visitedAt = 100))
        val second = dao.addHistory(DAppHistoryEntity(url = "https://a.example", title = "A", iconUrl = "i", visitedAt = 200))
        // History keeps one row per visit: the same url gets the next id instead of replacing the
        // first row.
        assertEquals(first + 1, second)
        // A limit of 1 returns only the newest visit, the one at 200.
        assertEquals(listOf(200L), dao.observeHistory(1).first().map { it.visitedAt })
        // Only the visit at 100 is older than 200, so one row is trimmed.
        assertEquals(1, dao.trimHistory(200))
        dao.clearHistory()
        assertEquals(emptyList<DAppHistoryEntity>(), dao.observeHistory().first())
    }

    @Test
    fun feedbackIsKeptUntilSyncedThenDeleted() = runBlocking {
        val dao = db.feedbackDao()
        // An id of 0 lets insert assign the id, and that returned id is what markSynced takes.
        fun fb(title: String, ts: Long) =
            FeedbackEntity(0, title, "bug", "d", "model", "15", "1.1.8", "0xme", "rpc", ts)
        val old = dao.insert(fb("old", 1))
        dao.insert(fb("new", 2))
        // Unsynced rows come back newest first, by the last argument: 2, then 1.
        assertEquals(listOf("new", "old"), dao.getUnsynced().map { it.title })

        dao.markSynced(old)
        assertEquals(listOf("new"), dao.getUnsynced().map { it.title })
        dao.deleteSynced()
        // A raw query reads the synced column directly, showing that deleteSynced left only the
        // unsynced row, still stored as 0.
        db.openHelper.readableDatabase.query("SELECT title, synced FROM feedback").use {
            it.moveToFirst()
            assertEquals(1, it.count)
            assertEquals("new", it.getString(0))
            assertEquals(0, it.getInt(1))
        }
    }

    @Test
    fun behaviorLogsPerAddressAndEpoch() = runBlocking {
        val dao = db.behaviorLogDao()
        fun log(ts: Long, type: String, score: Double, epoch: Long, addr: String = "0xme") =
            BehaviorLogEntity(0, ts, type, "d", score, 1, null, addr, epoch)
        dao.insert(log(100, "vote", 1.0, 1))
        // The 0xother row, at epoch 1 with score 8.0, checks that every query filters by address.
        dao.insertAll(listOf(log(200, "stake", 2.5, 1), log(300, "vote", 4.0, 2), log(400, "vote", 8.0, 1, "0xother")))

        assertEquals(listOf(300L, 200L, 100L), dao.getLogsForAddress("0xme").first().map { it.timestamp })
        assertEquals(listOf(300L, 100L), dao.getLogsByType("0xme", "vote").first().map { it.timestamp })
        assertEquals(listOf(200L, 100L), dao.getLogsForEpoch("0xme", 1).first().map { it.timestamp })
        // Both bounds are inclusive, so 200 and 300 are both returned. The result is sorted
        // because this query's order is not checked.
        assertEquals(listOf(200L, 300L), dao.getLogsByTimeRange("0xme", 200, 300).first().map { it.timestamp }.sorted())
        // Epoch 1 for 0xme holds scores 1.0 and 2.5, which add up to 3.5. An epoch with no rows
        // gives null, not 0.
        assertEquals(3.5, dao.getTotalScoreForEpoch("0xme", 1)!!, 0.0)
        assertNull(dao.getTotalScoreForEpoch("0xme", 9))
        assertEquals(2, dao.getLogCountForEpoch("0xme", 1))

        // Only the 100 row is older than 200, so one row is deleted. 0xother's row is kept for the
        // check at the end.
        assertEquals(1, dao.deleteOldLogs(200))
        dao.deleteAllForAddress("0xme")
        assertEquals(0, dao.getTotalLogCount("0xme"))
        assertEquals(1, dao.getTotalLogCount("0xother"))
    }

    @Test
    fun friendsByStatusUpdatedAndDeleted() = runBlocking {
        val dao = db.friendDao()
        dao.insert(FriendEntity("0xa", "im-a", "Ann", null, null, "accepted", null, addedAt = 1))
        dao.insert(FriendEntity("0xb", "im-b", "Bob", null, null, "pending_received", null, addedAt = 2))
        assertEquals(1, dao.getAcceptedCount())
        assertEquals(1, dao.getPendingReceivedCount())

        // Each update touches one column of the 0xb row. Reading it back by its im id shows that
        // all four updates were applied.
        dao.updateStatus("0xb", "accepted")
        dao.updateRemark("0xb", "colleague")
        dao.updateOnlineStatus("0xb", true)
        dao.updateLastMessageAt("0xb", 50)
        val b = dao.getByOpenimId("im-b")!!
        assertEquals(listOf("colleague", true, 50L), listOf(b.remark, b.isOnline, b.lastMessageAt))
        assertEquals(listOf("0xb", "0xa"), dao.getAcceptedFriends().first().map { it.address })

        dao.delete(b)
        assertNull(dao.getByAddress("0xb"))
        dao.deleteAll()
        assertEquals(0, dao.getAcceptedCount())
    }

    @Test
    fun groupsAndMembers() = runBlocking {
        val dao = db.groupDao()
        val g = GroupEntity("g1", "Builders", null, null, "0xa", myRole = "owner", agentId = null, createdAt = 1)
        dao.insertGroup(g)
        dao.insertGroup(GroupEntity("g2", "Readers", null, null, "0xb", agentId = null, createdAt = 2))
        // Only g1 was given myRole "owner". g2 takes the default role and is left out.
        assertEquals(listOf("g1"), dao.getOwnedGroups().first().map { it.groupId })

        dao.updateAnnouncement("g1", "hello")
        dao.updateMemberCount("g1", 2)
        dao.updateMuteStatus("g1", true)
        val stored = dao.getGroupById("g1")!!
        assertEquals(listOf<Any?>("hello", 2, true), listOf(stored.announcement, stored.memberCount, stored.isMuted))

        // The second member takes the default role, which updateMemberRole then changes to admin.
        dao.insertMembers(listOf(GroupMemberEntity("g1", "0xa", "im-a", null, role = "owner"), GroupMemberEntity("g1", "0xb", "im-b", null)))
        dao.updateMemberRole("g1", "0xb", "admin")
        assertEquals("admin", dao.getMember("g1", "0xb")!!.role)
        dao.removeMember("g1", "0xb")
        assertEquals(1, dao.getMemberCount("g1"))

        dao.deleteGroupById("g2")
        assertEquals(1, dao.getGroupCount())
        dao.deleteGroup(stored)
        // Members are cleared with their own call after the group is deleted, and both counts are
        // then checked for zero.
        dao.deleteAllGroupMembers()
        assertEquals(0, dao.getGroupCount())
        assertEquals(0, dao.getMemberCount("g1"))
    }

    @Test
    fun profilesUpsertScoreAndStaleDelete() = runBlocking {
        val dao = db.profileDao()
        dao.insert(UserProfileEntity("0xa", "Ann", null, null, pobRank = null, inviteCode = null, updatedAt = 100))
        dao.insertAll(listOf(UserProfileEntity("0xb", "Bob", null, null, pobScore = 5, pobRank = null, inviteCode = null, updatedAt = 300)))
        assertEquals(2, dao.getCount())

        // This update sets score, rank and updatedAt together, which moves 0xa's updatedAt from
        // 100 to 200.
        dao.updatePobScore("0xa", 9, "gold", 200)
        // 0xa now scores 9, above 0xb's 5, so it is listed first.
        assertEquals(listOf("0xa", "0xb"), dao.getTopByPobScore().first().map { it.address })
        assertEquals("gold", dao.observeByAddress("0xa").first()!!.pobRank)

        // A cutoff of 250 removes 0xa, updated at 200, and keeps 0xb, updated at 300.
        assertEquals(1, dao.deleteStale(250))
        assertNull(dao.getByAddress("0xa"))
        dao.deleteByAddress("0xb")
        assertEquals(0, dao.getCount())
    }
}
