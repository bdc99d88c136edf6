// Stand-in for SQLDelight's SqlCursor under the invented name the files use: app.sql.SqlCursor, by alias (a query's
// result rows; app.db.driver.AndroidRowCursor and app.sqldriver.SqlCursorImpl are Android ones).
package app.db.cursor

typealias RowCursor = app.sql.SqlCursor
