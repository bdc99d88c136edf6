/*
 * Produces list-style content chosen by variant. Variant 0 hands the items to
 * FuturesScreenKt.showOpenOrders, and any variant above 1 hands them to
 * WalletScreens.SelectableList. Variant 1 lays out one q6_2.b element per item itself. In that
 * path each item is cast to String as its label and compared with the selected index. Each item
 * also gets a click action that is kept in the composer and rebuilt only when onSelect or the
 * index changes.
 */
package app.compose.screens;

import app.chart.IntCallbackAction;

import java.util.List;

import v0.q6_2;

import app.wallet4.WalletScreens;

import widgets.TabLabel;

public final class ItemListContent implements kk.p_2 {
    public final int variant;
    public final List $items;
    public final kk.l_2 $onSelect;
    public final int $selectedIndex;

    /**
     * This three-argument constructor always sets variant 1, the in-place layout path. The other
     * constructor takes the variant explicitly and does not store flags.
     */
    public ItemListContent(int selectedIndex, List items, kk.l_2 onSelect) {
        this.variant = 1;
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$onSelect = onSelect;
    }

    public ItemListContent(List items, int selectedIndex, kk.l_2 onSelect, int flags, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0:
                FuturesScreenKt.showOpenOrders(this.$items, this.$selectedIndex, (kotlin.jvm.functions.Function1) this.$onSelect);
                return wj.z_2.a;
            case 1:
                z0.n_2 composer = (z0.n_2) composerObj;
                int flags = (Integer) flagsObj;
                // The test uses the low two bits of flags. When composer.P returns false, the loop
                // is skipped and composer.S is called instead.
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    int index = 0;
                    for (Object item : this.$items) {
                        int nextIndex = index + 1;
                        // index starts at 0 and grows by one per item, so this branch is reached
                        // only if the int wraps past Integer.MAX_VALUE. In that case hp.c_2.F is
                        // called and `throw null` raises a NullPointerException.
                        if (index < 0) {
                            hp.c_2.F();
                            throw null;
                        }
                        // Every element has to be a String, or this cast throws
                        // ClassCastException.
                        String label = (String) item;
                        int selectedIndex = this.$selectedIndex;
                        // With an in-range selectedIndex exactly one item is marked, e.g. 2 in a
                        // four-item list marks the third. An out-of-range value marks none.
                        boolean isSelected = selectedIndex == index;
                        kk.l_2 onSelect = this.$onSelect;
                        // The bitwise | runs both composer.h and composer.f for every item, where
                        // || would skip the second call once the first returned true.
                        boolean keysChanged = composer.h(onSelect) | composer.f(index);
                        Object onClick = composer.M();
                        // A new variant-1 IntCallbackAction is built and stored through
                        // composer.j0 when the keys changed or composer.M returned z0.k_2.a.
                        // Otherwise the stored action is reused.
                        if (keysChanged || onClick == z0.k_2.a) {
                            onClick = new IntCallbackAction(index, 1, onSelect);
                            composer.j0(onClick);
                        }
                        q6_2.b(isSelected, (kk.a_2) onClick, null, false, h1.n_2.d(565376784, new TabLabel(selectedIndex, index, label), composer), 0L, 0L, composer, 24576, 492);
                        index = nextIndex;
                    }
                } else {
                    composer.S();
                }
                return wj.z_2.a;
            default:
                WalletScreens.SelectableList(this.$items, this.$selectedIndex, (kotlin.jvm.functions.Function1) this.$onSelect);
                return wj.z_2.a;
        }
    }
}
