// Stand-in for Jetpack Compose ui's Matrix.preTransform (a = other x a, 4x4 column-major) under the invented name
// platform.EvmBalance.
package platform

object EvmBalance {
    @JvmStatic
    fun preTransform(a: FloatArray, other: FloatArray) {
        val result = FloatArray(16)
        for (col in 0 until 4) for (row in 0 until 4) {
            var sum = 0f
            for (k in 0 until 4) sum += other[k * 4 + row] * a[col * 4 + k]
            result[col * 4 + row] = sum
        }
        result.copyInto(a)
    }
}
