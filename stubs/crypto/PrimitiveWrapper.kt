// Stand-in for Tink's PrimitiveWrapper under the invented name crypto.PrimitiveWrapper: the primitive class it wraps.
package crypto

interface PrimitiveWrapper {
    fun getPrimitiveClass(): Class<*>
}
