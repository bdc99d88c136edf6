// Stand-in for SQLDelight's AndroidPreparedStatement under R8's name i6.b_2: a compiled statement the driver caches
// and binds its arguments onto.
package i6

import androidx.sqlite.db.SupportSQLiteStatement

class b_2(@JvmField val statement: SupportSQLiteStatement)
