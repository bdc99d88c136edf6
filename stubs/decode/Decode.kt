// Stand-ins for Coil's BitmapFactoryDecoder inputs and outputs under invented names in decode: the request (its image source,
// options and EXIF policy), the options (context, size, premultiplied alpha, config, RGB 565 allowed, scale, no upscaling),
// the image source (its data and metadata; DensityImageSource a resource's density), the EXIF transform (flip, rotation), the
// decoder's paint, the MIME types whose EXIF is read, ExifInputStreamAdapter (an InputStream handed on) and the decoded image.
package decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable

enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

enum class Scale { FILL, FIT }

class ImageOptions(
    @JvmField val context: Context,
    @JvmField val size: sizing.ImageSize = sizing.ImageSize.ORIGINAL,
    @JvmField val scale: Scale = Scale.FIT,
    @JvmField val config: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    @JvmField val premultipliedAlpha: Boolean = true,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val preventUpscale: Boolean = false,
)

open class ImageSource(private val data: io.DataSource, private val metadata: Any? = null) {
    fun source(): io.DataSource = data
    fun metadata(): Any? = metadata
}

class DensityImageSource(@JvmField val density: Int)

class BitmapDecodeRequest(@JvmField val imageSource: ImageSource, @JvmField val imageOptions: ImageOptions, @JvmField val exifPolicy: ExifPolicy)

class ExifTransform(@JvmField val flipped: Boolean, @JvmField val rotation: Int) {
    companion object {
        @JvmField val NONE = ExifTransform(false, 0)
    }
}

object BitmapPaints {
    @JvmField val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

object SupportedMimeTypes {
    @JvmField val types: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

class ExifInputStreamAdapter(private val input: java.io.InputStream) : java.io.InputStream() {
    override fun read(): Int = input.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = input.read(b, off, len)
    override fun available(): Int = input.available()
    override fun close() = input.close()
}

class DecodedImage(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)
