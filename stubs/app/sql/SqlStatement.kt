// Stand-in for SQLDelight's SqlPreparedStatement under the invented name app.sql.SqlStatement: binds a
// statement's arguments by 0-based index (null binds NULL); h6.h_2 is the Android one.
package app.sql

interface SqlStatement {
    fun bindLong(index: Int, value: Long?)

    fun bindString(index: Int, value: String?)
}
