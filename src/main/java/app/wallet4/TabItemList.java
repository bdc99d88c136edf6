/*
 * Composable tab row content that emits one tab for each label in items. Each tab's selected state
 * follows the pager's current index, and its click action comes from a CoroutineLauncher2 built
 * over the scope, the pager and the tab index and kept across calls. The two kinds run the same
 * loop and differ only in the launcher and label variant they pass and in the group key constant.
 */
package app.wallet4;

import app.provider.AppHelpers;
import h1.ComposableLambdas;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kk.ClickAction;
import kk.Function2;
import wj.Unit;
import z0.Composer;
import z0.ComposerConstants;

public final class TabItemList implements Function2 {
    public final int kind;
    public final List items;
    public final i0.d_2 pagerState;
    public final CoroutineScope scope;

    public TabItemList(List items, i0.d_2 pagerState, CoroutineScope coroutineScope, int kind) {
        this.kind = kind;
        this.items = items;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                // If composer.P returns false, the loop is skipped and composer.S is called
                // instead. Both arguments come from the low bits of p2.
                if (composer.P(((Number) p2).intValue() & 1, (((Number) p2).intValue() & 3) != 2)) {
                    Iterable<String> iterable = this.items;
                    int indexOf = 0;
                    for (String text : iterable) {
                        int index = indexOf + 1;
                        // The index is counted by hand. If it wraps past Integer.MAX_VALUE it
                        // turns negative, and throwIndexOverflow throws before a tab is emitted
                        // for it.
                        if (indexOf < 0) {
                            AppHelpers.throwIndexOverflow();
                            throw null;
                        }
                        // For example, items [Buy, Sell] with pagerState.i() returning 1 mark only
                        // the second tab as selected.
                        boolean selected = this.pagerState.i() == indexOf;
                        CoroutineScope scope = this.scope;
                        i0.d_2 pagerState = this.pagerState;
                        // Uses | rather than ||, so all three composer calls run every time, even
                        // after one of them returns true.
                        boolean invalid = composer.j(scope) | composer.h(pagerState) | composer.f(indexOf);
                        Object r_ = composer.M();
                        // The action read from composer.M is reused unless a check above flagged a
                        // change or nothing was stored yet. In that case a new launcher for this
                        // index is built and passed to composer.j0.
                        if (invalid || r_ == ComposerConstants.Empty) {
                            r_ = new CoroutineLauncher2(scope, pagerState, indexOf, 0);
                            composer.j0(r_);
                        }
                        v0.q6_2.a(selected, (ClickAction) r_, null, false, 0L, 0L, ComposableLambdas.rememberComposableLambda(1952289286, new LabelLambda2(pagerState, indexOf, text, 0), composer), composer, 12582912, 124);
                        indexOf = index;
                    }
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                if (composer.P(((Number) p2).intValue() & 1, (((Number) p2).intValue() & 3) != 2)) {
                    Iterable<String> iterable2 = this.items;
                    int indexOf = 0;
                    for (String text : iterable2) {
                        int index = indexOf + 1;
                        if (indexOf < 0) {
                            AppHelpers.throwIndexOverflow();
                            throw null;
                        }
                        boolean selected = this.pagerState.i() == indexOf;
                        CoroutineScope scope = this.scope;
                        i0.d_2 pagerState = this.pagerState;
                        boolean invalid = composer.j(scope) | composer.h(pagerState) | composer.f(indexOf);
                        Object r_ = composer.M();
                        if (invalid || r_ == ComposerConstants.Empty) {
                            // Same as the first branch, except for launcher and label variant 1
                            // and the key -173057314.
                            r_ = new CoroutineLauncher2(scope, pagerState, indexOf, 1);
                            composer.j0(r_);
                        }
                        v0.q6_2.a(selected, (ClickAction) r_, null, false, 0L, 0L, ComposableLambdas.rememberComposableLambda(-173057314, new LabelLambda2(pagerState, indexOf, text, 1), composer), composer, 12582912, 124);
                        indexOf = index;
                    }
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
        }
    }
}
