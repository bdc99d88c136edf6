/*
 * Button content for the backup screen, with one class serving two buttons chosen by variant. Each
 * reads a BackupUiState from the held state; while it reports loading, BridgeDivider renders in
 * the theme's textPrimary color, otherwise a text label. The composer first decides whether the
 * body runs, and each branch sits in its own replace group so the loading and label content stay
 * apart in the composition.
 */
package app.wallet5;

import androidx.compose.foundation.layout.c_2;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import core.Unit;
import functions.ComposableFunction;
import material.BridgeDivider;
import material.TextComposable;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.MutableState;
import runtime.ReadableState;
import scopes.ColumnScope;

public final class BackupRestoreLambda implements ComposableFunction {
    public final int variant;
    public final ReadableState walletState;

    public BackupRestoreLambda(MutableState mutableState, int i) {
        this.variant = i;
        this.walletState = mutableState;
    }

    @Override // functions.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 is the "Create Encrypted Backup" button; every other value, not just 1, gives
        // "Restore Wallet".
        switch (this.variant) {
            case 0:
                ColumnScope Button = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The second argument is true unless bits 0 and 4 of the flags are exactly 16:
                // flags 16 give false, while 17 or 0 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The state's value must be a BackupUiState or the cast throws; it is read
                    // afresh on every invocation.
                    if (((BackupUiState) this.walletState.getValue()).isLoading()) {
                        // Each branch opens a group with its own key and closes it with
                        // endReplaceGroup before returning, keeping start and end calls paired.
                        composer.startReplaceGroup(128905673);
                        // The color comes from the ExchangeColors provided through
                        // ExchangeColorsLocal at this point in the composition.
                        ExchangeColors exchangeColors = (ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal);
                        BridgeDivider.render(c_2.m(ModifierCompanion.INSTANCE, 20), exchangeColors.textPrimary, 2, 0L, 0, composer, 390, 24);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(129065664);
                        TextComposable.render("Create Encrypted Backup", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    // When execution is not needed, skipToGroupEnd moves past this content instead
                    // of rendering it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same structure as variant 0 but with its own group keys, so the two buttons' groups
            // never share a key.
            default:
                ColumnScope OutlinedButton = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    if (((BackupUiState) this.walletState.getValue()).isLoading()) {
                        composer2.startReplaceGroup(-110693024);
                        ExchangeColors exchangeColors2 = (ExchangeColors) composer2.consume(ExchangeColorPresets.ExchangeColorsLocal);
                        BridgeDivider.render(c_2.m(ModifierCompanion.INSTANCE, 20), exchangeColors2.textPrimary, 2, 0L, 0, composer2, 390, 24);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(-110533312);
                        TextComposable.render("Restore Wallet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                        composer2.endReplaceGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
