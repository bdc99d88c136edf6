/*
 * A composable lambda that draws an orange tab indicator under the selected tab. The tab slots
 * arrive as the list argument, and the selected index comes from the shared page-index state.
 */
package app.wallet4;

import java.util.List;

import ui.PageIndexState;
import ui.PageIndexStateImpl;
import kk.ComposableFunction;
import v0.TabIndicators;
import v0.TabSlot;
import wj.Unit;
import z0.Composer;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;

public final class ListItemContent implements ComposableFunction {

    /**
     * Selects between two branches. Both render the same way but use different group keys, so two
     * call sites keep separate slots in the composition.
     */
    public final int variant;
    public final PageIndexStateImpl indexState;

    public ListItemContent(PageIndexStateImpl indexState, int variant) {
        this.variant = variant;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object listArg, Object composerArg, Object flags) {
        int variant = this.variant;
        List list = (List) listArg;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                PageIndexState pageIndexState = this.indexState;
                // The indicator is drawn only when the index lies inside the list. For example,
                // with 3 tabs and index 3, the else branch opens an empty group instead of calling
                // get, which would throw IndexOutOfBoundsException.
                if (pageIndexState.currentIndex() < list.size()) {
                    composer.startReplaceGroup(30467286);
                    TabSlot tabSlot = (TabSlot) list.get(pageIndexState.currentIndex());
                    TabIndicators.INSTANCE.indicator(TabIndicators.indicatorOffset(tabSlot), 2, ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).orange, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(12331573);
                }
                // Each branch opened exactly one group, so this single endGroup keeps starts and
                // ends balanced.
                composer.endGroup(false);
                break;
            default:
                PageIndexState pageIndexState2 = this.indexState;
                if (pageIndexState2.currentIndex() < list.size()) {
                    composer.startReplaceGroup(-1619314474);
                    TabSlot tabSlot2 = (TabSlot) list.get(pageIndexState2.currentIndex());
                    TabIndicators.INSTANCE.indicator(TabIndicators.indicatorOffset(tabSlot2), 2, ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).orange, composer, 48, 0);
                } else {
                    composer.startReplaceGroup(-1621983171);
                }
                composer.endGroup(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
