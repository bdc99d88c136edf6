// Stand-in for SQLDelight's SqlCursor under the invented name the files use: a query's result rows
// (app.db.driver.AndroidRowCursor is the Android one).
package app.db.cursor

interface RowCursor
