// Stand-in for Coil's image request execution under R8's name hi.i0_2 (a suspend lambda, kind 12): a
// request is loaded into a state; with no image loader here the loaded state holds the request itself,
// and a null request gives an empty state.
package hi

class i0_2(private val painter: Any?, private val continuation: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    class Loaded(val request: Any)
    object Empty

    override suspend fun invoke(request: Any?): Any? = when (kind) {
        12 -> if (request == null) Empty else Loaded(request)
        else -> throw IllegalArgumentException("i0_2 kind $kind")
    }
}
