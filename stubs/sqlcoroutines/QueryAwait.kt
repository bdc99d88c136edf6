// Stand-in for SQLDelight's coroutines extensions (awaitAsList) under the invented name
// sqlcoroutines.QueryAwait: runs the query off the main thread and returns its rows.
package sqlcoroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sqlquery.RowQuery

object QueryAwait {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> awaitList(query: RowQuery): List<T> = withContext(Dispatchers.IO) { query.executeAsList() as List<T> }
}
