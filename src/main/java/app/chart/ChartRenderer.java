/*
 * Draws one of two indicator panels into the draw scope passed to invoke, and kind chooses the
 * panel. Kind 0 scales the MACD line, the signal line and the histogram to one shared minimum and
 * range, then draws a zero line, one bar per histogram slot and the two lines on top. Kind 1 draws
 * guide lines at RSI 70, 50 and 30, faint zones above 70 and below 30, and then the RSI series on
 * a fixed scale. Both panels use the same slot width, width divided by flags, so each value lines
 * up with its index.
 */
package app.chart;

import java.util.ArrayList;
import java.util.List;

import s7.g1_2;

public final class ChartRenderer implements kk.l_2 {
    /**
     * Set by the constructor that was used: 1 for the list form and 0 for the MacdResult form.
     * invoke treats any value other than 0 as the list form.
     */
    public final int kind;
    /**
     * The slot count. invoke divides the width by it, for example 300 over 30 gives 10-pixel
     * slots. This is float division, so a count of zero gives an infinite or NaN slot width
     * instead of an exception.
     */
    public final int flags;
    /**
     * The three longs hold colors in constructor order. For kind 0 they are the zero-line,
     * positive-bar and negative-bar colors. For kind 1 they are the upper, middle and lower guide
     * colors.
     */
    public final long nextRsi;
    public final long nextFlagOffset;
    public final long style;
    /**
     * Holds a MacdResult for kind 0 or a List for kind 1. invoke casts it by kind, so kind and
     * payload must agree.
     */
    public final Object radius;

    public ChartRenderer(int count, long upperColor, long middleColor, long lowerColor, List values) {
        this.kind = 1;
        this.flags = count;
        this.nextRsi = upperColor;
        this.nextFlagOffset = middleColor;
        this.style = lowerColor;
        this.radius = values;
    }

    public ChartRenderer(int count, MacdResult macdResult, long lineColor, long positiveColor, long negativeColor) {
        this.kind = 0;
        this.flags = count;
        this.radius = macdResult;
        this.nextRsi = lineColor;
        this.nextFlagOffset = positiveColor;
        this.style = negativeColor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MacdResult macdResult = (MacdResult) this.radius;
                    u1.d_2 drawScope = (u1.d_2) obj;
                    // The size is packed as two floats: width in the high bits, height in the low bits.
                    float width = Float.intBitsToFloat((int) (drawScope.i() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.i() & 0xffffffffL));
                    float barWidth = width / this.flags;
                    ArrayList macdValues = xj.p_2.V(macdResult.macd);
                    ArrayList signal = macdResult.signal;
                    ArrayList macdAndSignal = xj.p_2.p0(xj.p_2.V(signal), macdValues);
                    Iterable histogram = macdResult.histogram;
                    // maxValue and minValue come from allValues, which is built from the MACD,
                    // signal and histogram series, so the bars and both lines share one vertical
                    // scale.
                    ArrayList allValues = xj.p_2.p0(xj.p_2.V(histogram), macdAndSignal);
                    // With no values nothing is drawn, and invoke just returns.
                    if (!allValues.isEmpty()) {
                        double maxValue = xj.p_2.k0(allValues);
                        double minValue = xj.p_2.l0(allValues);
                        double range = maxValue - minValue;
                        // A flat set, such as every value 0.5, gives a range of 0, and the
                        // division below would then be by zero. The floor keeps the scale finite.
                        if (range < 0.0001) {
                            range = 0.0001;
                        }
                        // The zero level maps to height * (1 - (0 - min) / range). With min -2,
                        // max 2 and height 200, that is 200 * (1 - 0.5) = 100, the middle of the
                        // panel. The result goes through g1_2.d with bounds 0 and height.
                        float zeroY = g1_2.d((float) (height * (1.0 - (0.0 - minValue) / range)), 0.0F, height);
                        // Offsets use the same packing as the size, with x in the high 32 bits and
                        // y in the low 32 bits.
                        long zeroLineStart = (long) Float.floatToRawIntBits(0.0F) << 32
                                | Float.floatToRawIntBits(zeroY) & 0xffffffffL;
                        long zeroLineEnd = (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(zeroY) & 0xffffffffL;
                        u1.d_2.P(drawScope, this.nextRsi, zeroLineStart, zeroLineEnd, 0.5F, 0, null, 496);
                        int index = 0;
                        for (Object item : histogram) {
                            int nextIndex = index + 1;
                            // index starts at 0 and only turns negative if it overflows past
                            // Integer.MAX_VALUE. In that case hp.c_2.F is called and throw null
                            // raises a NullPointerException.
                            if (index < 0) {
                                hp.c_2.F();
                                throw null;
                            }
                            Double value = (Double) item;
                            // Null histogram entries draw nothing but still advance index, so
                            // later bars keep their own slots.
                            if (value != null) {
                                // Each bar is half a slot wide and centred in its slot. With
                                // barWidth 10 and index 3, centerX is 35 and the bar spans 32.5 to
                                // 37.5.
                                float centerX = index * barWidth + barWidth / 2.0F;
                                float barBodyWidth = barWidth * 0.5F;
                                // Values of zero or above take the positive color and negative
                                // values take the negative color, each with 0.6 passed to
                                // s1.q_2.c.
                                long barColor = s1.q_2.c(0.6F, value.doubleValue() >= 0.0 ? this.nextFlagOffset : this.style);
                                // A bar always spans from zeroY to the value's own y. Its top is
                                // the value's y when the value is non-negative and zeroY when it
                                // is negative, and its height is the gap between the two.
                                float top;
                                if (value >= 0.0) {
                                    top = ChartScaleKt.macdValToY(height, minValue, range, value);
                                } else {
                                    top = zeroY;
                                }
                                float barHeight;
                                if (value >= 0.0) {
                                    barHeight = zeroY - ChartScaleKt.macdValToY(height, minValue, range, value);
                                } else {
                                    barHeight = ChartScaleKt.macdValToY(height, minValue, range, value) - zeroY;
                                }
                                long topLeft = (long) Float.floatToRawIntBits(centerX - barBodyWidth / 2.0F) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                                // The 1-pixel floor keeps values at or very near zero visible.
                                // topLeft is already fixed, so the extra pixel extends downward.
                                if (barHeight < 1.0F) {
                                    barHeight = 1.0F;
                                }
                                u1.d_2.U(drawScope, barColor, topLeft,
                                        (long) Float.floatToRawIntBits(barBodyWidth) << 32
                                        | Float.floatToRawIntBits(barHeight) & 0xffffffffL, 0.0F, 120);
                            }
                            index = nextIndex;
                        }
                        // Both lines use the same height, minValue and range as the bars, so they
                        // line up with the histogram and the zero line.
                        ChartViews.drawLabeledSeries(drawScope, macdResult.macd, barWidth, s1.f0_2.d(4283076825L), new PriceYMapper(height, minValue, range, 9));
                        ChartViews.drawLabeledSeries(drawScope, signal, barWidth, s1.f0_2.d(4294929259L), new PriceYMapper(height, minValue, range, 10));
                    }
                    return wj.z_2.a;
                }
            default:
                {
                    List values = (List) this.radius;
                    u1.d_2 drawScope = (u1.d_2) obj;
                    float width = Float.intBitsToFloat((int) (drawScope.i() >> 32));
                    float height = Float.intBitsToFloat((int) (drawScope.i() & 0xffffffffL));
                    float barWidth = width / this.flags;
                    // The guide levels come from ChartScaleKt.rsiValToY at 70, 30 and 50, on a
                    // scale that does not depend on the data.
                    float upperY = ChartScaleKt.rsiValToY(height, 70.0);
                    float lowerY = ChartScaleKt.rsiValToY(height, 30.0);
                    float middleY = ChartScaleKt.rsiValToY(height, 50.0);
                    long upperColor = this.nextRsi;
                    // The upper and lower guide lines get 0.3 through s1.q_2.c, while the middle
                    // line uses its color unchanged.
                    long upperLineColor = s1.q_2.c(0.3F, upperColor);
                    long upperStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(upperY) & 0xffffffffL;
                    long widthBits = Float.floatToRawIntBits(width);
                    u1.d_2.P(drawScope, upperLineColor, upperStart, Float.floatToRawIntBits(upperY) & 0xffffffffL | widthBits << 32, 0.5F, 0, null, 496);
                    long zeroBits = Float.floatToRawIntBits(0.0F);
                    long middleStart = Float.floatToRawIntBits(middleY) & 0xffffffffL | zeroBits << 32;
                    long widthBits1 = Float.floatToRawIntBits(width);
                    long middleEnd = Float.floatToRawIntBits(middleY) & 0xffffffffL | widthBits1 << 32;
                    u1.d_2.P(drawScope, this.nextFlagOffset, middleStart, middleEnd, 0.5F, 0, null, 496);
                    long lowerColor = this.style;
                    u1.d_2.P(drawScope, s1.q_2.c(0.3F, lowerColor),
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(lowerY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(lowerY) & 0xffffffffL, 0.5F, 0, null, 496);
                    // The upper zone runs from the top-left corner (0, 0) down to upperY across
                    // the full width, with 0.04 passed through s1.q_2.c.
                    long upperZoneColor = s1.q_2.c(0.04F, upperColor);
                    long zeroBits1 = Float.floatToRawIntBits(0.0F);
                    long upperZoneTopLeft = Float.floatToRawIntBits(0.0F) & 0xffffffffL | zeroBits1 << 32;
                    long widthBits2 = Float.floatToRawIntBits(width);
                    u1.d_2.U(drawScope, upperZoneColor, upperZoneTopLeft, Float.floatToRawIntBits(upperY) & 0xffffffffL | widthBits2 << 32, 0.0F, 120);
                    long lowerZoneColor = s1.q_2.c(0.04F, lowerColor);
                    long zeroBits2 = Float.floatToRawIntBits(0.0F);
                    // The lower zone starts at (0, lowerY) and is height - lowerY tall, so it
                    // reaches the bottom edge.
                    u1.d_2.U(drawScope, lowerZoneColor, Float.floatToRawIntBits(lowerY) & 0xffffffffL | zeroBits2 << 32,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height - lowerY) & 0xffffffffL, 0.0F, 120);
                    // The RSI series gets RsiYMapper(height), so it uses the same fixed scale as
                    // the guide lines, not a range taken from the data.
                    ChartViews.drawLabeledSeries(drawScope, values, barWidth, s1.f0_2.d(4289353215L), new RsiYMapper(height));
                    return wj.z_2.a;
                }
        }
    }
}
