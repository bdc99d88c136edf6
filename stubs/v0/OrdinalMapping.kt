// Stand-in for R8's outlined int-enum ordinal under the invented name v0.OrdinalMapping: constants
// numbered from 1 have ordinal value - 1.
package v0

object OrdinalMapping {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
