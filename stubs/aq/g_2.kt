// Stand-in for the WalletConnect core SDK's launched database jobs (an R8-merged suspend lambda) under
// R8's name aq.g_2. Kind 7, launched once the SDK's database is open (app.chart.ContentLambda kind 12):
// reads the database's schema, and deletes the file when it cannot be read, so that the next start
// creates it again.
package aq

import android.database.sqlite.SQLiteException
import androiddriver.StatementDriver
import com.valtatix.android.internal.common.di.deleteDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class g_2(
    @JvmField val database: StatementDriver,
    @JvmField val scope: op.a_2,
    @JvmField val name: String,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            7 -> try {
                database.executeQuery(null, "SELECT count(*) FROM sqlite_master", { it.moveToFirst() }, null)
            } catch (e: SQLiteException) {
                database.database.close()
                deleteDatabase(scope, name)
            }
            else -> throw IllegalArgumentException("No database job of kind $kind")
        }
        return Unit
    }
}
