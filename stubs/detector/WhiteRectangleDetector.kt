// Stand-in for zxing's WhiteRectangleDetector under the invented name detector.WhiteRectangleDetector: the real one, by alias.
package detector

typealias WhiteRectangleDetector = com.google.zxing.common.detector.WhiteRectangleDetector
