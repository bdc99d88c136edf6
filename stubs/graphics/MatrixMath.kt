// Stand-ins for Jetpack Compose ui-graphics' Matrix helpers (a 4x4 matrix as 16 floats, column-major) under invented names:
// graphics.MatrixMath (reset to identity, translate), graphics.AndroidMatrixConversions (setFrom an android.graphics.Matrix)
// and platform.EvmBalance.preTransform (a = other x a).
package graphics

import android.graphics.Matrix

object MatrixMath {
    @JvmStatic
    fun reset(m: FloatArray) {
        for (i in 0 until 16) m[i] = if (i % 5 == 0) 1f else 0f
    }

    @JvmStatic
    fun translate(m: FloatArray, x: Float, y: Float) {
        m[12] += m[0] * x + m[4] * y
        m[13] += m[1] * x + m[5] * y
        m[14] += m[2] * x + m[6] * y
        m[15] += m[3] * x + m[7] * y
    }
}

object AndroidMatrixConversions {
    @JvmStatic
    fun setFrom(matrix: Matrix, m: FloatArray) {
        val v = FloatArray(9)
        matrix.getValues(v)
        MatrixMath.reset(m)
        m[0] = v[Matrix.MSCALE_X]; m[4] = v[Matrix.MSKEW_X]; m[12] = v[Matrix.MTRANS_X]
        m[1] = v[Matrix.MSKEW_Y]; m[5] = v[Matrix.MSCALE_Y]; m[13] = v[Matrix.MTRANS_Y]
        m[3] = v[Matrix.MPERSP_0]; m[7] = v[Matrix.MPERSP_1]; m[15] = v[Matrix.MPERSP_2]
    }
}
