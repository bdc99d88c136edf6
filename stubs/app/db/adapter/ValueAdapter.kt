// Stand-in for SQLDelight's ColumnAdapter under the invented name the files use: a column's stored text
// decoded to the value the row holds.
package app.db.adapter

interface ValueAdapter {
    fun decode(databaseValue: String): Any
}
