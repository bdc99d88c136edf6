// Stand-in for kotlin's CoroutineContext under the invented name coroutines.CoroutineContextImpl:
// a context that hands every call to the one it holds.
package coroutines

import kotlin.coroutines.CoroutineContext

class CoroutineContextImpl(private val context: CoroutineContext) : CoroutineContext by context
