package app.chart

import org.junit.Assert.assertEquals
import org.junit.Test

class ChartScaleTest {

    @Test
    fun seriesMappersPlaceValuesOnTheirPanels() {
        // Price lines (MA/EMA/BOLL, kinds 0..8): min 100 at the bottom, max 200 at the top of a 360 px panel.
        val price = PriceYMapper(360f, 100.0, 200.0, 0)
        assertEquals(360f, price(100.0) as Float, 0.001f)
        assertEquals(180f, price(150.0) as Float, 0.001f)
        assertEquals(0f, price(200.0) as Float, 0.001f)
        // MACD lines (kinds 9, 10) get the panel's minimum and range: min -2, range 4 puts 0 at the middle.
        assertEquals(50f, PriceYMapper(100f, -2.0, 4.0, 9)(0.0) as Float, 0.001f)
        assertEquals(0f, PriceYMapper(100f, -2.0, 4.0, 10)(2.0) as Float, 0.001f)
        // RSI on its fixed 0..100 scale: the 70 guide sits at 30% of 200 px.
        assertEquals(60f, RsiYMapper(200f)(70.0) as Float, 0.001f)
    }
}
