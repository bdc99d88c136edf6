// Stand-in for androidx.exifinterface's ExifInterface under the invented name exif.ExifReader, handed on to the platform's
// android.media.ExifInterface: an attribute by tag name (its int value), the byte order.
package exif

import java.io.InputStream
import java.nio.ByteOrder

class ExifReader(input: InputStream) {
    private val exif = android.media.ExifInterface(input)
    @JvmField val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    class Attribute(private val text: String) {
        fun getIntValue(byteOrder: ByteOrder): Int = text.trim().toInt()
    }

    fun getAttribute(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    companion object {
        @JvmField var verbose = false
    }
}
