// Stand-in for a bitmap's ZXing LuminanceSource under the invented name
// luminance.BitmapLuminanceSource: luminances holds one byte per pixel, row by row (the first
// constructor argument is R8's merge tag, the last the source's kind).
package luminance

import com.google.zxing.LuminanceSource

class BitmapLuminanceSource(tag: Byte, width: Int, height: Int, kind: Int) : LuminanceSource(width, height) {
    @JvmField
    var luminances: ByteArray = ByteArray(width * height)

    override fun getRow(y: Int, row: ByteArray?): ByteArray {
        val out = if (row == null || row.size < width) ByteArray(width) else row
        System.arraycopy(luminances, y * width, out, 0, width)
        return out
    }

    override fun getMatrix(): ByteArray = luminances
}
