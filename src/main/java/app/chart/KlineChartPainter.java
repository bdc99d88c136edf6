/*
 * Paints a candlestick chart into a DrawScope: the top 72% of the canvas is the price area and the
 * bottom 28% the volume strip. Plain inputs arrive through the constructor, while the state
 * holders for bar count, indicator mode, crosshair flag, selected bar and cursor height are read
 * on each invoke, so a redraw shows their current values. Layers are drawn in a fixed order (grid,
 * candles, volume bars, indicator overlay, last-close line, time labels, crosshair), so each later
 * layer sits on top. Every price becomes a y through ChartScaleKt.priceToY with the same
 * priceHeight, minValue and maxValue.
 */
package app.chart;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.callavia.phoneos.exchange.model.KlineData;

import collections.ListUtils;
import com.google.firebase.messaging.CollectionErrors;
import core.Pair;
import core.Triple;
import core.Unit;
import drawscope.DrawScope;
import functions.Function1;
import graphics.CanvasKt;
import graphics.ColorFactory;
import graphics.Colors;
import graphics.GraphicsPath;
import graphics.PathEffectWrapper;
import graphics.PathFactory;
import iteration.IndexChecks;
import math.MathUtils;
import metrics.Density;
import runtime.FloatHolder;
import runtime.MemberCountState;
import runtime.ValueState;
import text.TextHelpersKt;

public final class KlineChartPainter implements Function1 {
    public final Density density;
    public final long lineColor;
    public final List klines;
    /**
     * Three series drawn when the indicator mode ordinal is 0; each element of the Triple is a
     * List handed to AgentChat.drawSeries.
     */
    public final Triple maSeriesA;
    /**
     * Three series drawn in place of maSeriesA when the indicator mode ordinal is 1.
     */
    public final Triple maSeriesB;
    /**
     * Supplies the upper, middle and lower lists for the filled band drawn at ordinal 2; when it
     * is null, that mode draws no overlay.
     */
    public final ChainBalanceQuery indicatorData;
    public final long upColor;
    public final long downColor;
    public final long highlightColor;
    /**
     * Its value, not klines.size(), divides the width into bar slots, and it also picks the
     * time-label spacing.
     */
    public final MemberCountState pageState;
    /**
     * Together with maxValue, the price range passed to every priceToY call, so candles, overlays
     * and the last-close line share one vertical scale.
     */
    public final double minValue;
    public final double maxValue;
    public final ValueState chartMode;
    public final int textColor;
    public final SimpleDateFormat dateFormat;
    public final ValueState showCrosshair;
    /**
     * Index into klines of the bar the crosshair marks; any value outside 0 to size minus 1
     * suppresses the whole crosshair.
     */
    public final MemberCountState selectedIndex;
    /**
     * Cursor y for the horizontal crosshair line, clamped to the price area when drawn.
     */
    public final FloatHolder cursorState;

    public KlineChartPainter(Density density, long lineColor, List klines, Triple maSeriesA, Triple maSeriesB,
            ChainBalanceQuery indicatorData, long upColor, long downColor, long highlightColor,
            MemberCountState pageState, double minValue, double maxValue, ValueState chartMode, int textColor,
            SimpleDateFormat dateFormat, ValueState showCrosshair, MemberCountState selectedIndex,
            FloatHolder cursorState) {
        this.density = density;
        this.lineColor = lineColor;
        this.klines = klines;
        this.maSeriesA = maSeriesA;
        this.maSeriesB = maSeriesB;
        this.indicatorData = indicatorData;
        this.upColor = upColor;
        this.downColor = downColor;
        this.highlightColor = highlightColor;
        this.pageState = pageState;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.chartMode = chartMode;
        this.textColor = textColor;
        this.dateFormat = dateFormat;
        this.showCrosshair = showCrosshair;
        this.selectedIndex = selectedIndex;
        this.cursorState = cursorState;
    }

    @Override
    public final Object invoke(Object source) {
        DrawScope scope = (DrawScope) source;
        // getSize packs the width into the high 32 bits and the height into the low 32 bits as raw
        // float bits; every offset and size passed to drawLine and drawRect below is packed the
        // same way, with x or width high.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        // Example: a height of 400 gives a volume strip of 112 and a price area of 288, the same
        // 0.72 share that PriceAxisPainter uses for its labels.
        float volumeHeight = height * 0.28f;
        float priceHeight = height - volumeHeight;

        MemberCountState pageState = this.pageState;
        // Example: a width of 600 with a bar count of 60 gives slots 10 wide and candle bodies 6
        // wide, leaving a 4 px gap between neighbours.
        float barWidth = width / pageState.getIntValue();
        float candleW = barWidth * 0.6f;

        // Grid lines
        float strokeWidth = this.density.dpToPx((float) 1.5);
        float[] gridDash = {6.0f, 4.0f};
        PathEffectWrapper gridEffect = new PathEffectWrapper(new DashPathEffect(gridDash, 0.0f));

        // Four dashed lines split the price area into fifths; with priceHeight 288 they fall at
        // 57.6, 115.2, 172.8 and 230.4. Indexes 0 and 5 are left out, and the separator drawn next
        // marks the bottom edge.
        for (int index = 1; index < 5; index++) {
            float y = index * priceHeight / 5.0f;
            DrawScope.drawLine(scope, this.lineColor,
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                    0.5f, 0, gridEffect, 464);
        }

        // Volume area separator
        DrawScope.drawLine(scope, Colors.copyWithAlpha(0.4f, this.lineColor),
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(priceHeight) & 0xffffffffL,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(priceHeight) & 0xffffffffL,
                0.5f, 0, null, 496);

        // ═══ Candlesticks ═══
        List clean = this.klines;
        long upColor = this.upColor;
        long downColor = this.downColor;
        double minValue = this.minValue;
        double maxValue = this.maxValue;

        int candleIndex = 0;
        for (Object item : clean) {
            int next = candleIndex + 1;
            // The index only turns negative after integer overflow; that branch calls
            // IndexChecks.throwIndexOverflow and then throws, so the loop never continues with a
            // negative index.
            if (candleIndex < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            KlineData klineData = (KlineData) item;
            long candleColor = upColor;
            // A candle counts as up when close is at least open, so an unchanged bar gets upColor;
            // the volume bars and the last-close line use the same rule.
            if (!(klineData.getClose() >= klineData.getOpen())) {
                candleColor = downColor;
            }
            // Centre of slot candleIndex: with barWidth 10, bar 3 sits at 5 + 30 = 35. The same
            // formula places volume bars, band points, labels and the crosshair, so all of them
            // line up.
            float x = barWidth / 2.0f + candleIndex * barWidth;
            float highY = ChartScaleKt.priceToY(priceHeight, minValue, maxValue, klineData.getHigh());
            float lowY = ChartScaleKt.priceToY(priceHeight, minValue, maxValue, klineData.getLow());
            float openY = ChartScaleKt.priceToY(priceHeight, minValue, maxValue, klineData.getOpen());
            float closeY = ChartScaleKt.priceToY(priceHeight, minValue, maxValue, klineData.getClose());
            // min is the top of the body because smaller y is higher on screen; max is then reused
            // to hold the body height.
            float min = Math.min(openY, closeY);
            float max = Math.max(openY, closeY) - min;
            // When open equals close the height would be zero, so the body is floored at 1 px to
            // stay visible.
            float bodyHeight = max < 1.0f ? 1.0f : max;
            DrawScope.drawLine(scope, candleColor,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(highY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(lowY) & 0xffffffffL,
                    strokeWidth, 0, null, 496);
            DrawScope.drawRect(scope, candleColor,
                    (long) Float.floatToRawIntBits(x - candleW / 2.0f) << 32 | Float.floatToRawIntBits(min) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(candleW) << 32 | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL,
                    0.0f, 120);
            candleIndex = next;
        }

        // ═══ Volume bars ═══
        Iterator volumes = clean.iterator();
        // Only a non-empty list takes this branch; with no klines, nothing below runs and the
        // method ends at CollectionErrors.throwEmpty.
        if (volumes.hasNext()) {
            double maxVolume = ((KlineData) volumes.next()).getVolume();
            while (volumes.hasNext()) {
                maxVolume = Math.max(maxVolume, ((KlineData) volumes.next()).getVolume());
            }
            // The floor of 0.001 keeps the division below finite when every volume is zero, and
            // those bars then get height 0.
            double volumeScale = maxVolume < 0.001 ? 0.001 : maxVolume;
            int barIndex = 0;
            for (Object item : clean) {
                int next = barIndex + 1;
                if (barIndex < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                KlineData klineData = (KlineData) item;
                long barColor = Colors.copyWithAlpha(0.4f,
                        klineData.getClose() >= klineData.getOpen() ? upColor : downColor);
                // The tallest bar fills 90% of the strip: with a strip of 112 and a maximum volume
                // of 500, a volume of 250 gives 250 * 100.8 / 500 = 50.4, drawn from height minus
                // 50.4 down to the bottom edge.
                float barHeight = (float) (klineData.getVolume() * (0.9f * volumeHeight) / volumeScale);
                DrawScope.drawRect(scope, barColor,
                        (long) Float.floatToRawIntBits(barWidth / 2.0f + barIndex * barWidth - candleW / 2.0f) << 32
                        | Float.floatToRawIntBits(height - barHeight) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(candleW) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL,
                        0.0f, 120);
                barIndex = next;
            }

            // ═══ Indicators ═══
            int ordinal = ((IndicatorType) this.chartMode.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    Triple series = this.maSeriesB;
                    AgentChat.drawSeries(scope, (List) series.first, barWidth, ColorFactory.fromArgb(4294956800L),
                            new PriceYMapper(priceHeight, minValue, maxValue, 3));
                    AgentChat.drawSeries(scope, (List) series.second, barWidth, ColorFactory.fromArgb(4283076825L),
                            new PriceYMapper(priceHeight, minValue, maxValue, 4));
                    AgentChat.drawSeries(scope, (List) series.third, barWidth, ColorFactory.fromArgb(4289353215L),
                            new PriceYMapper(priceHeight, minValue, maxValue, 5));
                } else if (ordinal == 2 && this.indicatorData != null) {
                    // The band fill is one closed path that runs along the upper values left to
                    // right, then back along the lower values right to left.
                    ChainBalanceQuery bands = this.indicatorData;
                    ArrayList upper = bands.upper;
                    ArrayList lower = bands.lower;
                    GraphicsPath bandPath = PathFactory.create();
                    ArrayList lowerPoints = new ArrayList<>();
                    int pointIndex = 0;
                    boolean started = false;
                    for (Object item : upper) {
                        int next = pointIndex + 1;
                        if (pointIndex < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        Double upperValue = (Double) item;
                        // A point joins the band only where both lists hold a value at that index,
                        // so null entries are skipped and never read as a price.
                        if (upperValue != null && lower.get(pointIndex) != null) {
                            double value = upperValue;
                            float x = barWidth / 2.0f + pointIndex * barWidth;
                            float y = ChartScaleKt.priceToY(priceHeight, minValue, maxValue, value);
                            if (!started) {
                                bandPath.moveTo(x, y);
                                started = true;
                            } else {
                                bandPath.lineTo(x, y);
                            }
                            Object lowerValue = lower.get(pointIndex);
                            lowerPoints.add(new Pair(x,
                                    ChartScaleKt.priceToY(priceHeight, minValue, maxValue, ((Number) lowerValue).doubleValue())));
                        }
                        pointIndex = next;
                    }
                    // Walk the lower band backwards to close the filled area
                    for (Pair point : (List<Pair>) ListUtils.reversed(lowerPoints)) {
                        // Reversing the collected lower points makes the outline return along the
                        // bottom edge, so the closed shape covers the area between the bands.
                        bandPath.lineTo(((Number) point.first).floatValue(), ((Number) point.second).floatValue());
                    }
                    // Nothing is filled when no index had both values, because the path was never
                    // started.
                    if (started) {
                        bandPath.close();
                        DrawScope.drawPath(scope, bandPath, Colors.copyWithAlpha(0.08f, ColorFactory.fromArgb(4283076825L)),
                                0.0f, null, 60);
                    }
                    // The three band lines are drawn after the fill so they sit on top of it;
                    // drawSeries receives the full lists, nulls included.
                    AgentChat.drawSeries(scope, upper, barWidth, ColorFactory.fromArgb(4294929259L),
                            new PriceYMapper(priceHeight, minValue, maxValue, 6));
                    AgentChat.drawSeries(scope, bands.middle, barWidth, ColorFactory.fromArgb(4294956800L),
                            new PriceYMapper(priceHeight, minValue, maxValue, 7));
                    AgentChat.drawSeries(scope, lower, barWidth, ColorFactory.fromArgb(4283076825L),
                            new PriceYMapper(priceHeight, minValue, maxValue, 8));
                }
            } else {
                Triple series = this.maSeriesA;
                AgentChat.drawSeries(scope, (List) series.first, barWidth, ColorFactory.fromArgb(4294956800L),
                        new PriceYMapper(priceHeight, minValue, maxValue, 0));
                AgentChat.drawSeries(scope, (List) series.second, barWidth, ColorFactory.fromArgb(4283076825L),
                        new PriceYMapper(priceHeight, minValue, maxValue, 1));
                AgentChat.drawSeries(scope, (List) series.third, barWidth, ColorFactory.fromArgb(4289353215L),
                        new PriceYMapper(priceHeight, minValue, maxValue, 2));
            }

            // Current price dashed line
            float currentPriceY = ChartScaleKt.priceToY(priceHeight, minValue, maxValue,
                    ((KlineData) ListUtils.last(clean)).getClose());
            // The dashed line across the full width marks the last kline's close. It is colored by
            // whether that kline closed up and drawn at 70% opacity.
            long lastColor = Colors.copyWithAlpha(0.7f,
                    ((KlineData) ListUtils.last(clean)).getClose() >= ((KlineData) ListUtils.last(clean)).getOpen()
                            ? upColor : downColor);
            float[] dashed = {4.0f, 4.0f};
            DrawScope.drawLine(scope, lastColor,
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(currentPriceY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(currentPriceY) & 0xffffffffL,
                    1.0f, 0, new PathEffectWrapper(new DashPathEffect(dashed, 0.0f)), 464);

            // ═══ X-axis time labels ═══
            int step = pageState.getIntValue() <= 30 ? 5
                    : pageState.getIntValue() <= 80 ? 8 : pageState.getIntValue() <= 120 ? 12 : 20;
            // Labels fall every step bars, and step grows as more bars are shown: 30 or fewer use
            // 5, up to 80 use 8, up to 120 use 12, and more use 20.
            Paint labelPaint = new Paint();
            labelPaint.setColor(this.textColor);
            labelPaint.setTextSize(this.density.spToPx(TextHelpersKt.sp(9)));
            labelPaint.setAntiAlias(true);
            labelPaint.setTypeface(Typeface.MONOSPACE);

            int labelIndex = 0;
            for (Object item : clean) {
                int next = labelIndex + 1;
                if (labelIndex < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                KlineData klineData = (KlineData) item;
                // A label is drawn on each bar whose index is a multiple of step, except the last
                // two bars; with 60 klines and step 8, labels fall on bars 0, 8 and so on up to
                // 56. The text is centred on the bar, with its baseline 4 px above the bottom of
                // the price area.
                if (labelIndex % step == 0 && labelIndex < clean.size() - 2) {
                    Date date = new Date(klineData.getTime());
                    String timeLabel = this.dateFormat.format(date);
                    float labelWidth = labelPaint.measureText(timeLabel);
                    CanvasKt.getNativeCanvas(scope.getDrawContext().getCanvas())
                            .drawText(timeLabel, barWidth / 2.0f + labelIndex * barWidth - labelWidth / 2.0f,
                                    priceHeight - 4.0f, labelPaint);
                }
                labelIndex = next;
            }

            // ═══ Crosshair ═══
            if ((Boolean) this.showCrosshair.getValue()) {
                // The crosshair is drawn only when its flag is true and selectedIndex lies in 0 to
                // size minus 1; the clean.get call below relies on that bound.
                int size = clean.size();
                MemberCountState selectedIndex = this.selectedIndex;
                int finalSelectedIndex = selectedIndex.getIntValue();
                if (finalSelectedIndex >= 0 && finalSelectedIndex < size) {
                    // The vertical line sits at the selected bar's centre and runs the full canvas
                    // height, crossing the volume strip too.
                    float crossX = barWidth / 2.0f + selectedIndex.getIntValue() * barWidth;
                    long crossColor = Colors.copyWithAlpha(0.6f, this.highlightColor);
                    PathEffectWrapper dashedStyle = new PathEffectWrapper(new DashPathEffect(new float[]{4.0f, 3.0f}, 0.0f));
                    DrawScope.drawLine(scope, crossColor,
                            (long) Float.floatToRawIntBits(crossX) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(crossX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                            0.8f, 0, dashedStyle, 464);
                    // The horizontal line follows the cursor but is clamped to 0 to priceHeight,
                    // so it never enters the volume strip.
                    float crossY = MathUtils.coerceIn(this.cursorState.getFloatValue(), 0.0f, priceHeight);
                    DrawScope.drawLine(scope, crossColor,
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(crossY) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(crossY) & 0xffffffffL,
                            0.8f, 0, dashedStyle, 464);

                    KlineData selected = (KlineData) clean.get(selectedIndex.getIntValue());
                    // A faint rectangle covers the selected bar's whole slot, starting at
                    // selectedIndex * barWidth and one barWidth wide, over the price area only.
                    DrawScope.drawRect(scope, Colors.copyWithAlpha(0.1f, Colors.SELECTION_BASE),
                            (long) Float.floatToRawIntBits(selectedIndex.getIntValue() * barWidth) << 32
                            | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(priceHeight) & 0xffffffffL,
                            0.0f, 120);
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when klines is empty.
        CollectionErrors.throwEmpty();
        return null;
    }
}
