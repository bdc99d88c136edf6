// Stand-in for SQLDelight's TransacterImpl (the generated queries' base) under R8's name f6.k_2, also
// named sqlquery.QueryHost (a typealias of this class): its driver (the Android driver i6.j_2), and
// notifyQueries, which tells the listeners of every table the given table provider names.
package f6

open class k_2(driver: h6.g_2) {
    @JvmField val driver: i6.j_2 = driver as i6.j_2

    fun getDriver(): h6.g_2 = driver

    /** Tells the listeners of every table that [tableProvider] names that a statement changed it. */
    @JvmName("notifyTables")
    @Suppress("UNCHECKED_CAST")
    fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notify { emit -> tableProvider(emit as (String) -> Unit) }

    /** The generated code's form: the table provider is handed a kk.l_2 that takes each table name. */
    fun notifyQueries(identifier: Int, tableProvider: kk.l_2) = notify { emit -> tableProvider.invoke(emit) }

    private fun notify(provider: (kk.l_2) -> Unit) {
        val tables = LinkedHashSet<String>()
        provider(object : kk.l_2 {
            override fun invoke(table: Any?): Any? {
                tables.add(table as String)
                return Unit
            }
        })
        driver.notifyListeners(tables)
    }
}
