// Stand-in for SQLDelight's SqlCursor under the invented name app.sql.SqlCursor: the rows a generated
// query's mapper reads; app.sqldriver.SqlCursorImpl is the Android one.
package app.sql

interface SqlCursor
