// Stand-in for a SQLDelight-generated Queries class of the WalletConnect storage under the invented name
// the files use: the column adapters its row mapper (app.db.namespace.SwitchFunction 8-10) decodes with.
package app.db.rows

import app.db.adapter.ValueAdapter
import app.db.json.ListValueAdapter

class RowQueries(val adapters: Adapters) {
    class Adapters(val first: ValueAdapter, val second: ValueAdapter, val third: ValueAdapter, val fourth: ListValueAdapter)
}
