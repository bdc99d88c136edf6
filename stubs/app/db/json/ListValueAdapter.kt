// Stand-in for the WalletConnect storage's list column adapter under the invented name the files use:
// a column holding a JSON array of strings, decoded to that list.
package app.db.json

import app.db.adapter.ValueAdapter
import org.json.JSONArray

class ListValueAdapter : ValueAdapter {
    override fun decode(databaseValue: String): Any {
        val array = JSONArray(databaseValue)
        return List(array.length()) { array.getString(it) }
    }
}
