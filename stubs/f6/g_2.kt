// Stand-in for SQLDelight's Query under R8's name f6.g_2: a sqlquery.RowQuery in the generated form,
// whose subclasses run their SELECT in execute(mapper) (i6.j_2.t) and give the mapper's h6.e_2.
package f6

import android.database.Cursor

@Suppress("UNCHECKED_CAST")
abstract class g_2(mapper: Function1<*, *>) : sqlquery.RowQuery(mapper as (Cursor) -> Any?) {
    abstract fun execute(mapper: kk.l_2): h6.e_2

    override fun <R> execute(block: (Cursor) -> R): R = execute(object : kk.l_2 {
        override fun invoke(cursor: Any?): Any? = h6.e_2(block(cursor as Cursor))
    }).value as R
}
