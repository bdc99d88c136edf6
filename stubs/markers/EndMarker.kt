// Stand-in for kotlinx.collections.immutable's EndOfChain marker under the invented name markers.EndMarker.
package markers

object EndMarker {
    @JvmField val VALUE: Any = EndMarker
}
