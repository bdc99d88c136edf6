// Stand-ins for zxing's ResultPoint and NotFoundException (barcode), BitMatrix (grid) and WhiteRectangleDetector (detector)
// under invented names: the real zxing classes, by alias.
package barcode

typealias ResultPoint = com.google.zxing.ResultPoint
typealias NotFoundException = com.google.zxing.NotFoundException
