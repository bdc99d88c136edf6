// Stand-ins under the package support: a registration that undoes itself on dispose (Jetpack Compose's
// ObserverHandle; kind 10 removes a global-snapshot apply observer), and the exception at a point the
// code can't reach (kotlin's KotlinNothingValueException under an invented name).
package support

class ObserverRegistration(private val kind: Int, private val observer: Any?) {
    fun dispose() {
        synchronized(snapshots.GlobalSnapshots.lock) {
            snapshots.GlobalSnapshots.applyObservers = snapshots.GlobalSnapshots.applyObservers.filter { it !== observer }
        }
    }
}

class UnreachableException(val code: Int, val writable: Boolean) : RuntimeException("unreachable ($code)")
