/*
 * Adapts a chart call to a two-argument function: the constructor stores the chart inputs, and
 * invoke casts its first argument to a Composer and calls AgentChat.ChartContent with the stored
 * values. The footer is not rendered directly but wrapped so that it later runs through
 * composestub.Lowered.content with that same composer.
 */
package app.chart;

import java.util.List;

import core.Unit;

public final class ChartContentBlock implements functions.Function2 {
    public final List klines;
    public final ui.Modifier2 modifier;
    public final String title;
    public final functions.Function1 drawBlock;
    public final IndicatorType chartMode;
    public final boolean showCrosshair;
    public final functions.Function2 footer;
    public final int flags;
    public final int changedFlags;

    public ChartContentBlock(List klines, ui.Modifier2 modifier, String title, functions.Function1 drawBlock, IndicatorType chartMode, boolean showCrosshair, functions.Function2 footer, int flags, int changedFlags) {
        this.klines = klines;
        this.modifier = modifier;
        this.title = title;
        this.drawBlock = drawBlock;
        this.chartMode = chartMode;
        this.showCrosshair = showCrosshair;
        this.footer = footer;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // The changed argument received here is ignored. ChartContent is called in its declared form
        // (no composer or flags); the lowered footer runs with this composer.
        functions.Function2 footer = this.footer;
        // The footer is copied to a local so the lambda captures only it and the composer; each
        // time the lambda runs it renders the footer and returns Unit.INSTANCE.
        AgentChat.ChartContent(this.klines, this.modifier, this.title, this.drawBlock, this.chartMode, this.showCrosshair, () -> { composestub.Lowered.content(composer, footer, null); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
