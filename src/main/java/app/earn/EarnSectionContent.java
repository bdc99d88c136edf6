/*
 * Two-argument composable lambda used as a scaffold slot. It casts its arguments to the composer
 * and the change flags, then either renders or skips its group. EarnComposables.EarnScreen creates
 * it with index 0 and the screen's remembered ChatContext. Since each branch does the same,
 * behavior does not depend on the index passed.
 */
package app.earn;

import app.ui.compose.ComposeUiKt;

import core.Unit;

import functions.Function2;

import material.ChatContext;

import runtime.Composer;

/**
 * Every index renders the snackbar host (AppSnackbarHost) of the same ChatContext. The index only
 * tells the instances apart.
 */
public final class EarnSectionContent implements Function2 {
    /**
     * Any int is accepted. Values above 6 and negative values fall into the default branch, which
     * acts the same.
     */
    public final int switchIndex;
    /**
     * The ChatContext that the screen also hands to its error and success effects.
     */
    public final ChatContext state;

    public EarnSectionContent(ChatContext chatContext, int i) {
        this.switchIndex = i;
        this.state = chatContext;
    }

    /**
     * obj is the Composer and obj2 the change flags as a Number. Each branch returns Unit.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Bit 1 forces execution. (flags & 3) == 2 means the caller reports nothing
                // changed, and then skipToGroupEnd keeps the earlier output. For example, flags 2
                // skip, while 0 or 3 run.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The plain Modifier companion gives the host no size or padding of its own.
                    ComposeUiKt.AppSnackbarHost(this.state, ui.ModifierCompanion.INSTANCE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    ComposeUiKt.AppSnackbarHost(this.state, ui.ModifierCompanion.INSTANCE);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    ComposeUiKt.AppSnackbarHost(this.state, ui.ModifierCompanion.INSTANCE);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    ComposeUiKt.AppSnackbarHost(this.state, ui.ModifierCompanion.INSTANCE);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    ComposeUiKt.AppSnackbarHost(this.state, ui.ModifierCompanion.INSTANCE);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    ComposeUiKt.AppSnackbarHost(this.state, ui.ModifierCompanion.INSTANCE);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    ComposeUiKt.AppSnackbarHost(this.state, ui.ModifierCompanion.INSTANCE);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    ComposeUiKt.AppSnackbarHost(this.state, ui.ModifierCompanion.INSTANCE);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
