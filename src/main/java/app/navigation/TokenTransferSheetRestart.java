/*
 * Keeps the sheet's symbol, chain key and dismiss callback so that a later recomposition can call
 * the sheet again with the same values; invoke always returns Unit.
 */
package app.navigation;

import functions.Func0;

import runtime.UiComposer;

/** Re-runs RouteComposables.TokenTransferSheet with the caller's arguments when its restart scope recomposes. */
public final class TokenTransferSheetRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String symbol;
    public final String chainKey;
    public final Func0 onDismiss;
    public final int changed;
    public final int kind;

    public TokenTransferSheetRestart(String symbol, String chainKey, Func0 onDismiss, int changed, int kind) {
        this.symbol = symbol;
        this.chainKey = chainKey;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The caller's changed flags go back through z0.b_2.t with bit 0 set. The second invoke
        // argument is not read, and the composer must be a UiComposer or the cast throws.
        RouteComposables.TokenTransferSheet(symbol, chainKey, onDismiss, (UiComposer) composer, z0.b_2.t(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
