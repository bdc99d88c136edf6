// Stand-in for zxing's BitMatrix under the invented name grid.BitMatrix: the real one, by alias.
package grid

typealias BitMatrix = com.google.zxing.common.BitMatrix
