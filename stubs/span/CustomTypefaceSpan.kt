// Stand-in for Jetpack Compose ui-text's TypefaceSpan (android.text style) under the invented name
// span.CustomTypefaceSpan: text in the span is measured and drawn with its typeface.
package span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(@Suppress("unused") private val kind: Int, @JvmField val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) { paint.typeface = typeface }
    override fun updateMeasureState(paint: TextPaint) { paint.typeface = typeface }
}
