package app.chart;

import java.util.List;

import app.wallet5.WalletDialogs;
import app.wallet5.AccountScreens;
import app.wallet4.ChatComponents;
import core.Unit;
import functions.ClickAction;
import functions.Function1;
import runtime.ComposerUpdater;

// Renders one of several selector composables, chosen by kind.
public final class ChartActionDispatcher implements functions.Function2 {
    /**
     * Selects the composable: 0 is ChainSelectorRow, 1 RecordSection, 2 showFilteredList and 3
     * ItemSelectionSheet. Any other value falls through to showFeedbackSheet.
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
     * changed is not stored here either, because each case computes its own flags.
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
                runtime.Composer composer = (runtime.Composer) composerArg;
                int page = ComposerUpdater.updateChangedFlags(1);
                AgentChat.ChainSelectorRow(page, this.label, this.items, this.action, this.onSelect, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                // Kinds 1 and 2 pass 3073 where the other kinds pass 1, so each constant has to
                // stay with its target if cases are reordered.
                int changedFlags = ComposerUpdater.updateChangedFlags(3073);
                WalletDialogs.RecordSection(changedFlags, this.label, this.items, this.action, this.onSelect, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changedFlags = ComposerUpdater.updateChangedFlags(3073);
                WalletDialogs.showFilteredList(changedFlags, this.label, this.items, this.action, this.onSelect, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changedFlags = ComposerUpdater.updateChangedFlags(1);
                AccountScreens.ItemSelectionSheet(changedFlags, this.label, this.items, this.action, this.onSelect, composer);
                return Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changedFlags = ComposerUpdater.updateChangedFlags(1);
                ChatComponents.showFeedbackSheet(changedFlags, this.label, this.items, this.action, this.onSelect, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
