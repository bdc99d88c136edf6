// Stand-in for a Compose drawing composable (Jetpack Compose foundation Canvas) under the invented name
// spline.SplineRenderer: drawSpline shows a canvas node with its modifier, as the stand-in's Canvas does
// (it draws nothing).
package spline

import androidx.compose.foundation.Canvas
import androidx.compose.ui.Modifier

object SplineRenderer {
    @JvmStatic
    fun drawSpline(startX: Float, startY: Float, closed: Boolean, steps: Int, modifier: Modifier, composer: z0.n_2, changed: Int) {
        Canvas(modifier) { }
    }
}
