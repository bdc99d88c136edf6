// Stand-in for a holder of a coroutine scope (a view model's or a composition's) under the invented name
// hosts.ScopedHost: the scope it cancels when it goes.
package hosts

import kotlinx.coroutines.CoroutineScope

class ScopedHost(@JvmField val scope: CoroutineScope)
