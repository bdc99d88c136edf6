// Stand-in for a named lock/marker under the invented name ab.InvalidationLocks (app.util's
// simpleNameOf wraps a class's simple name in it).
package ab

data class InvalidationLocks(val name: String) {
    override fun toString(): String = name
}
