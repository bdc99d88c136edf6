// Stand-ins for Coil's Dimension (pixels; -1 undefined) and Dimension.toPx (dimensions.DimensionUtils.resolve: undefined is
// as large as it can be when the image fits, as small when it fills) under invented names.
package dimensions

data class Dimension(@JvmField val px: Int)

object DimensionUtils {
    @JvmStatic
    fun resolve(dimension: Dimension, scale: Enum<*>): Int =
        if (dimension.px >= 0) dimension.px else if (scale.ordinal == 0) Int.MIN_VALUE else Int.MAX_VALUE
}
