// Stand-in for kotlin-reflect's lazily read property value under the invented name delegates.LazyDelegate: the
// value once set, and the reader that turns it into the result.
package delegates

class LazyDelegate(@JvmField val reader: Reader, @JvmField var value: Any? = null) {
    fun interface Reader {
        fun read(delegate: LazyDelegate, value: Any): Any?
    }
}
