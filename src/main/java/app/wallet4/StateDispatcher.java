/*
 * Draws one of two wallet composables for a stored ActivityItem and callback, as a
 * Composer-and-Integer function. Mode 0 draws WalletScreens.ActivityRow, and any other mode draws
 * WalletScreens.showCopiedSnackbar. Both paths pass the same item and callback and return Unit.
 */
package app.wallet4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateDispatcher implements Function2 {
    public final int mode;
    public final ActivityItem request;
    public final Function0 callback;

    /**
     * mode comes from the fourth argument, and the third argument is kept in no field.
     */
    public StateDispatcher(ActivityItem request, Function0 callback, int i, int i2) {
        this.mode = i2;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // mode picks which wallet composable is rendered
        switch (i) {
            case 0:
                int t= z0.b_2.t(1);
                ActivityItem activityItem = this.request;
                Function0 clickAction = this.callback;
                WalletScreens.ActivityRow(activityItem, clickAction);
                return Unit.INSTANCE;
            default:
                int t2= z0.b_2.t(49);
                ActivityItem activityItem2 = this.request;
                Function0 clickAction2 = this.callback;
                WalletScreens.showCopiedSnackbar(activityItem2, clickAction2);
                return Unit.INSTANCE;
        }
    }
}
