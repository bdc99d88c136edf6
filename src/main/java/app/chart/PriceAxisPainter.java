/*
 * Labels line up with KlineChartPainter's grid because both treat the top 72% of the height as the
 * price area and split it into the same fifths. The scale labels count down from maxPrice in
 * fractions of priceStep, while the badge's y is measured up from basePrice.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.List;

import org.callavia.phoneos.exchange.model.KlineData;

import collections.ListUtils;
import core.Unit;
import drawscope.DrawScope;
import functions.Function1;
import graphics.CanvasKt;
import metrics.Density;
import text.TextHelpersKt;

/** Draws the price axis labels and the current price badge. */
public final class PriceAxisPainter implements Function1 {
    public final double maxPrice;
    public final double priceStep;
    public final List klines;
    public final double basePrice;
    public final int textColor;
    public final Density density;
    public final int labelBackground;
    public final int upColor;
    public final int downColor;

    public PriceAxisPainter(double maxPrice, double priceStep, List klines, double basePrice, int textColor,
            Density density, int labelBackground, int upColor, int downColor) {
        this.maxPrice = maxPrice;
        this.priceStep = priceStep;
        this.klines = klines;
        this.basePrice = basePrice;
        this.textColor = textColor;
        this.density = density;
        this.labelBackground = labelBackground;
        this.upColor = upColor;
        this.downColor = downColor;
    }

    @Override
    public final Object invoke(Object source) {
        DrawScope scope = (DrawScope) source;
        // Height is the low 32 bits of the packed size and width the high 32 bits; the price area
        // is the top 72%, matching KlineChartPainter's split.
        float priceHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.72f;
        float size = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        Paint paint = new Paint();
        paint.setColor(this.textColor);
        long textSize = TextHelpersKt.sp(9);
        Density density = this.density;
        paint.setTextSize(density.spToPx(textSize));
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.MONOSPACE);
        Paint paint2 = new Paint();
        paint2.setColor(this.labelBackground);
        // An alpha of 180 out of 255 leaves the label background partly see-through over the
        // chart.
        paint2.setAlpha(180);
        // Labels sit at fractions 0.2 to 0.8 of the price area: with maxPrice 110 and priceStep 20
        // they read 106, 102, 98 and 94 from top to bottom.
        for (int index = 1; index < 5; index++) {
            double fraction = index / 5.0;
            double price = this.maxPrice - this.priceStep * fraction;
            float labelY = (float) (priceHeight * fraction);
            String label = AgentChat.formatPrice(price);
            float labelWidth = paint.measureText(label);
            float labelTextSize = paint.getTextSize();
            // The background box runs from just above the text's ascent to 4 px below the
            // baseline, and from x 2 to 8 px past the label width.
            CanvasKt.getNativeCanvas(scope.getDrawContext().getCanvas())
                    .drawRoundRect(2.0f, labelY - labelTextSize + 2.0f, labelWidth + 8.0f, labelY + 4.0f, 4.0f, 4.0f, paint2);
            CanvasKt.getNativeCanvas(scope.getDrawContext().getCanvas()).drawText(label, 4.0f, labelY, paint);
        }
        List klines = this.klines;
        double lastClose = ((KlineData) ListUtils.last(klines)).getClose();
        // The badge's y is the fraction of priceStep by which the close sits above basePrice,
        // flipped because y grows downward: basePrice 90, priceStep 20 and a close of 100 give 0.5
        // of the price area.
        float closeY = (float) ((1.0 - (lastClose - this.basePrice) / this.priceStep) * priceHeight);
        String closeLabel = AgentChat.formatPrice(lastClose);
        paint.measureText(closeLabel);
        Paint badge = new Paint();
        badge.setColor(((KlineData) ListUtils.last(klines)).getClose() >= ((KlineData) ListUtils.last(klines)).getOpen()
                ? this.upColor : this.downColor);
        Paint text = new Paint();
        // -1 as an ARGB int is opaque white.
        text.setColor(-1);
        text.setTextSize(density.spToPx(TextHelpersKt.sp(9)));
        text.setAntiAlias(true);
        text.setTypeface(Typeface.MONOSPACE);
        text.setFakeBoldText(true);
        // The badge is the text size plus 8 px tall, centred on closeY and spanning the full
        // width.
        float badgeHeight = text.getTextSize() + 8.0f;
        Canvas canvas = CanvasKt.getNativeCanvas(scope.getDrawContext().getCanvas());
        float halfHeight = badgeHeight / 2.0f;
        canvas.drawRoundRect(0.0f, closeY - halfHeight, size, closeY + halfHeight, 4.0f, 4.0f, badge);
        // Adding a third of the text size to closeY moves the baseline down so the glyphs sit
        // roughly centred in the badge.
        CanvasKt.getNativeCanvas(scope.getDrawContext().getCanvas())
                .drawText(closeLabel, 4.0f, text.getTextSize() / 3.0f + closeY, text);
        return Unit.INSTANCE;
    }
}
