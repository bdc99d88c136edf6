package app.chart;

import java.util.List;

import core.Unit;
import runtime.ComposerUpdater;

/**
 * Restart callback that runs ChartContent again with the arguments captured when it was created.
 */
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
        // Bit 0 is forced on in the stored flags before they pass through updateChangedFlags. The
        // changed argument received here is ignored.
        int page = ComposerUpdater.updateChangedFlags(flags | 1);
        AgentChat.ChartContent(this.klines, this.modifier, this.title, this.drawBlock, this.chartMode, this.showCrosshair, this.footer, composer, page, this.changedFlags);
        return Unit.INSTANCE;
    }
}
