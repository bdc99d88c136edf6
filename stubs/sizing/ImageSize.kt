// Stand-ins for Coil's Size (sizing.ImageSize: a width and height, ORIGINAL the image's own) and Dimension
// (dimensions.Dimension: pixels, or undefined) under invented names.
package sizing

data class ImageSize(@JvmField val width: dimensions.Dimension, @JvmField val height: dimensions.Dimension) {
    companion object {
        @JvmField val ORIGINAL = ImageSize(dimensions.Dimension(-1), dimensions.Dimension(-1))
    }
}
