/*
 * Dispatches on kind to one of four composables, casting the two captured values to that
 * composable's parameter types. Kinds 4 and 10 also receive the composer and the restart flags
 * derived from changed, while kinds 24 and 28 receive only their captured values. Every handled
 * kind returns Unit, and any other kind throws.
 */
package app.chart;

import android.app.Activity;
import app.earn.EarnComposables;
import app.earn.EarnViewModel;
import app.faceverify.KycViewModel;
import app.faceverify.ScreenComposables;
import app.trading.DigitalHumanBroker;
import app.trading.VaultMeta;
import app.ui.DexDetailScreens;
import org.callavia.phoneos.exchange.model.EarnProduct;

/**
 * Composable blocks that R8 merged into one class, picked by kind; first and second are what that kind
 * captured. Restart blocks (built with the caller's changed flags) rerun their composable:
 * 4 = EarnComposables.EarnProductCard(product, viewModel), 10 = ScreenComposables.showViewModelScreen(viewModel, onBack);
 * content blocks: 24 = DexDetailScreens.HumanDetail(human, activity), 28 = DexDetailScreens.VaultDetail(vault, activity).
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves changed at 0, so the restart flags are derived from the value 1 alone.
     */
    public ComposeLambda(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit of changed is always set before conversion; only kinds 4 and 10 use the
        // result.
        int restartFlags = z0.b_2.t(this.changed | 1);
        switch (this.kind) {
            case 4:
                EarnComposables.EarnProductCard((EarnProduct) this.first, (EarnViewModel) this.second, (runtime.Composer) composer, restartFlags);
                break;
            case 10:
                ScreenComposables.showViewModelScreen((KycViewModel) this.first, (kk.a_2) this.second, (z0.n_2) composer, restartFlags);
                break;
            case 24:
                DexDetailScreens.HumanDetail((DigitalHumanBroker) this.first, (Activity) this.second);
                break;
            case 28:
                DexDetailScreens.VaultDetail((VaultMeta) this.first, (Activity) this.second);
                break;
            default:
                // Any kind other than 4, 10, 24 or 28 ends here; for example, kind 5 throws with
                // the message "ComposeLambda kind 5".
                throw new IllegalStateException("ComposeLambda kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
