// Stand-in for SQLDelight's TransacterImpl (a generated queries class's base) under the invented name
// app.sqlcore.ViewModelBase (viewmodel.ViewModelBase and app.base.ViewModelBase extend it): its driver, and
// notifyQueries, handed on to f6.k_2 (which tells the listeners of the tables the provider names).
package app.sqlcore

import app.sql.ViewModelDependencies

open class ViewModelBase(private val driver: ViewModelDependencies) {
    private val host = f6.k_2(driver)

    fun getDriver(): ViewModelDependencies = driver

    fun notifyQueries(identifier: Int, tableProvider: kk.l_2) = host.notifyQueries(identifier, tableProvider)
}
