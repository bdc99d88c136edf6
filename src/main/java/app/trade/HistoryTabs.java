/*
 * Composable bodies that lay out tab buttons bound to one MemberCountState. The (List,
 * MemberCountState) constructor gives mode 0: one TabButton per label, selected when its position
 * equals the count, with a remembered TabSelectAction that writes that position and a HistoryRow
 * label. The (MemberCountState, List) constructor gives mode 1: exactly two buttons, for indices 0
 * and 1, with TabSelector actions and EarnContentLambda and HistoryTabContent bodies.
 */
package app.trade;

import java.util.List;

import app.earn.EarnContentLambda;

import app.provider.AppHelpers;

import composition.ComposableLambdas;

import functions.ClickAction;
import functions.Function2;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.MemberCountState;

import widgets.TabButton;

public final class HistoryTabs implements Function2 {
    public final int switching_field;
    public final List $labels;
    public final MemberCountState $selectedTab$delegate;

    public HistoryTabs(List list, MemberCountState memberCountState) {
        this.switching_field = 0;
        this.$labels = list;
        this.$selectedTab$delegate = memberCountState;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        int i0 = this.switching_field;
        Composer composer = (Composer) obj;
        switch (i0) {
            case 0: {
                int intValue = (Integer) num;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    int i = 0;
                    for (Object item : this.$labels) {
                        int i2 = i + 1;
                        // i can only be negative after int overflow. That case reaches
                        // throwIndexOverflow, and the throw null keeps the loop from continuing
                        // past it.
                        if (i < 0) {
                            AppHelpers.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) item;
                        MemberCountState memberCountState = this.$selectedTab$delegate;
                        boolean z = memberCountState.getCount() == i;
                        // The action is rebuilt when the composer reports that i changed or when
                        // nothing is remembered yet; otherwise the cached TabSelectAction is
                        // reused. Example: labels A, B, C with count 1 select only B, and clicking
                        // C sets the count to 2.
                        boolean changed = composer.changed(i);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerConstants.Empty) {
                            rememberedValue = new TabSelectAction(i, memberCountState, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        TabButton.render(z, (ClickAction) rememberedValue, null, false, 0L, 0L,
                                ComposableLambdas.composableLambda(1622443615, new HistoryRow(i, 0, str, memberCountState), composer), composer, 12582912, 124);
                        i = i2;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue2 = (Integer) num;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MemberCountState memberCountState4 = this.$selectedTab$delegate;
                    boolean z2 = memberCountState4.getCount() == 0;
                    Object rememberedValue2 = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.Empty;
                    // Remembered with no change check, so the TabSelector created on first
                    // composition is reused afterwards.
                    if (rememberedValue2 == empty) {
                        // TabSelector mode 1 sets the count to 0, which matches this button's
                        // count == 0 selection test.
                        rememberedValue2 = new TabSelector(memberCountState4, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    TabButton.render(z2, (ClickAction) rememberedValue2, null, false, 0L, 0L,
                            ComposableLambdas.composableLambda(-205908736, new EarnContentLambda(8, this.$labels, memberCountState4), composer), composer, 12582960, 124);
                    boolean z3 = memberCountState4.getCount() == 1;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        // TabSelector mode 0 sets the count to 1, which matches the count == 1
                        // test above.
                        rememberedValue3 = new TabSelector(memberCountState4, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    TabButton.render(z3, (ClickAction) rememberedValue3, null, false, 0L, 0L,
                            ComposableLambdas.composableLambda(-445413719, new HistoryTabContent(memberCountState4, 0), composer), composer, 12582960, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public HistoryTabs(MemberCountState memberCountState, List list) {
        this.switching_field = 1;
        this.$selectedTab$delegate = memberCountState;
        this.$labels = list;
    }
}
