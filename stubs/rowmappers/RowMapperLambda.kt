// Stand-in for the WalletConnect Sign SDK's SQLDelight-generated row mappers (R8-merged lambdas) under
// the invented name RowMapperLambda: reads one row's columns (lists and maps from JSON text) and hands
// them to the caller's mapper. Kinds 9 and 10: a ProposalDao row (14 columns); 1 and 11: a namespace
// row (key, chains, methods, events).
package rowmappers

import android.database.Cursor
import sqlquery.JsonColumns
import sqlquery.QueryHost

class RowMapperLambda(@JvmField val kind: Int, @JvmField val mapper: Any, @JvmField val queries: QueryHost) : (Cursor) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: Cursor): Any? = when (kind) {
        9, 10 -> (mapper as Function14<Long?, String, String, String, String, Any?, String, Any?, String, Any?, String?, Any?, Any?, Any?, Any?>).invoke(
            cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
            JsonColumns.decodeList(cursor.text(5)), cursor.getString(6), cursor.text(7), cursor.getString(8),
            JsonColumns.decodeMap(cursor.text(9)), cursor.text(10), if (cursor.isNull(11)) null else cursor.getLong(11),
            JsonColumns.decodeListMap(cursor.text(12)), JsonColumns.decodeList(cursor.text(13))
        )
        1, 11 -> (mapper as Function4<String, List<String>?, List<String>, List<String>, Any?>).invoke(
            cursor.getString(0), JsonColumns.decodeList(cursor.text(1)),
            JsonColumns.decodeList(cursor.text(2)).orEmpty(), JsonColumns.decodeList(cursor.text(3)).orEmpty()
        )
        else -> throw IllegalArgumentException("No row mapper of kind $kind")
    }

    private fun Cursor.text(index: Int): String? = if (isNull(index)) null else getString(index)
}
