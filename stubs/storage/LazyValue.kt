// Stand-in for kotlin-reflect's storage NotNullLazyValue under the invented name storage.LazyValue: a
// value computed once, on the first invoke, under its storage manager's lock.
package storage

class LazyValue(private val storageManager: Any?, private val compute: () -> Any?) {
    private var computed = false
    private var value: Any? = null

    fun invoke(): Any? = synchronized(storageManager ?: this) {
        if (!computed) {
            value = compute()
            computed = true
        }
        value
    }
}
