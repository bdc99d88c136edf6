package app.chart;

import java.util.List;

import app.wallet5.WalletDialogs;
import app.wallet4.AssetDetailComponentsKt;
import app.wallet4.ChatComponents;
import core.Unit;
import functions.ClickAction;
import functions.Function1;

// Renders one of several selector composables, chosen by kind.
public final class ChartActionDispatcher implements functions.Function2 {
    /**
     * Selects the composable: 0 is the chain selector, 1 RecordSection, 2 the filtered list and 3
     * the item selection sheet. Any other value falls through to showFeedbackSheet.
     */
    public final int kind;

    public final List items;

    public final String label;

    public final Function1 onSelect;

    public final ClickAction action;

    /**
     * This constructor always sets kind 2, and its changed argument is not stored.
     */
    public ChartActionDispatcher(int changed, String label, List items, ClickAction action, Function1 onSelect) {
        this.kind = 2;
        this.label = label;
        this.items = items;
        this.action = action;
        this.onSelect = onSelect;
    }

    /**
     * changed is not stored here either.
     */
    public ChartActionDispatcher(List items, String label, Function1 onSelect, ClickAction action, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.label = label;
        this.onSelect = onSelect;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                // The chain selector is the chain picker sheet (app.wallet4 AssetDetailComponents).
                AssetDetailComponentsKt.ChainPickerSheet(this.label, this.items, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function1) this.onSelect);
                return Unit.INSTANCE;
            }
            case 1: {
                WalletDialogs.RecordSection(this.label, this.items, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function1) this.onSelect);
                return Unit.INSTANCE;
            }
            case 2: {
                // The filtered list is WalletDialogs' picker sheet of the same parts (title, list, dismiss, pick).
                WalletDialogs.CoinPickerSheet(this.label, this.items, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function1) this.onSelect);
                return Unit.INSTANCE;
            }
            case 3: {
                // The item selection sheet is WalletDialogs.ItemPickerSheet (not loading).
                WalletDialogs.ItemPickerSheet(this.label, false, this.items, (kotlin.jvm.functions.Function1) this.onSelect, (kotlin.jvm.functions.Function0) this.action);
                return Unit.INSTANCE;
            }
            default: {
                ChatComponents.showFeedbackSheet(this.label, this.items, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function1) this.onSelect);
                return Unit.INSTANCE;
            }
        }
    }
}
