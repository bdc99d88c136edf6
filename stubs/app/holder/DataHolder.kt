// Stand-in for a screen's data cache under the invented name app.holder.DataHolder (an R8 holder class):
// values by key, cleared when the screen closes (app.holder.CloseUtils.close).
package app.holder

import java.util.concurrent.ConcurrentHashMap

class DataHolder {
    @JvmField val values = ConcurrentHashMap<String, Any>()

    fun clear() = values.clear()
}
