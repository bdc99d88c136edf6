// Stand-in for a SQLDelight-generated Queries class of the WalletConnect storage under the invented name
// the files use: the column adapters its row mappers (app.db.namespace.SwitchFunction) decode with.
package app.db.transport

import app.db.adapter.ValueAdapter

class TransportQueries(val adapters: Adapters) {
    class Adapters(
        val firstAdapter: ValueAdapter,
        val secondAdapter: ValueAdapter,
        val thirdAdapter: ValueAdapter,
    )
}
