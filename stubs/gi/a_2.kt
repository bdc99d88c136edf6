// Stand-in for a registry of closeable registrations under R8's name gi.a_2: b(registration) keeps it; close()
// closes every one kept.
package gi

class a_2 : java.io.Closeable {
    private val registrations = ArrayList<java.io.Closeable>()

    fun b(registration: java.io.Closeable) { synchronized(registrations) { registrations.add(registration) } }

    override fun close() { synchronized(registrations) { registrations.forEach { it.close() }; registrations.clear() } }
}
