// Stand-in for a Jetpack Compose material3 lambda under the invented name suppliers.SizeSupplier: gives
// the outlined text field's measured label size.
package suppliers

class SizeSupplier(private var size: geometry.Size) {
    fun get(): Any = size
    fun set(size: geometry.Size) { this.size = size }
}
