// Stand-in for SQLDelight's SqlDriver.execute under the invented name app.sqldriver.SqlDriver: runs an
// INSERT/UPDATE/DELETE whose binder binds onto an app.sql.SqlStatement; the Android driver i6.j_2 is one.
package app.sqldriver

interface SqlDriver {
    fun execute(identifier: Int?, sql: String, binder: kk.l_2): h6.e_2
}
