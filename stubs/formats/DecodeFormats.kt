// Stand-in for the ZXing Android DecodeFormatManager's format sets under the invented name
// formats.DecodeFormats (product, industrial and QR code formats of the real zxing BarcodeFormat).
package formats

import com.google.zxing.BarcodeFormat

object DecodeFormats {
    @JvmField
    val productFormats: Set<BarcodeFormat> = setOf(
        BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
        BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED,
    )

    @JvmField
    val industrialFormats: Set<BarcodeFormat> = setOf(
        BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR,
    )

    @JvmField
    val qrCodeFormats: Set<BarcodeFormat> = setOf(BarcodeFormat.QR_CODE)
}
