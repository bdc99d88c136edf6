/*
 * The constructor that runs fixes the variant. The Function2 form sets variant 0 and the
 * WithdrawViewModel form sets variant 1. The untyped fields are shared by both forms, and invoke
 * casts them back according to the variant.
 */
package app.wallet4;

import android.app.Activity;

import kk.ClickAction;
import kk.Function2;
import p4.BaseActivity;
import wj.Unit;
import app.wallet5.WithdrawViewModel;
import z0.MutableState;

/** Variant 0 reports a choice to a callback; variant 1 stores the target host and recreates the activity. */
public final class TargetHostAction implements ClickAction {

    /**
     * Set only in the constructors. Any value other than 0 takes the preference-and-recreate
     * branch.
     */
    public final int variant;
    public final boolean flag;
    public final Object callback;
    public final Object first;
    public final Object second;

    public TargetHostAction(
            boolean flag,
            Function2 function2,
            String first,
            String second) {
        this.variant = 0;
        this.flag = flag;
        this.callback = function2;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function2 function2 = (Function2) this.callback;
                String firstValue = (String) this.first;
                String secondValue = (String) this.second;
                // flag picks both the value and the Boolean: true sends first with TRUE, and false
                // sends second with FALSE.
                if (this.flag) {
                    function2.invoke(firstValue, Boolean.TRUE);
                } else {
                    function2.invoke(secondValue, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                WithdrawViewModel withdrawViewModel = (WithdrawViewModel) this.callback;
                boolean useAlternateHost = this.flag;
                Activity activity = (BaseActivity) this.first;
                MutableState mutableState = (MutableState) this.second;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The activity recreated below therefore already reads the new host.
                withdrawViewModel.feeCalculator
                        .prefs.edit()
                        .putString("target_host", useAlternateHost ? "alternate.host.example" : "primary.host.example")
                        .apply();
                mutableState.setValue(Boolean.FALSE);
                // With no activity, recreation is skipped, but the preference is still stored and
                // the state is still cleared.
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
        }
    }

    public TargetHostAction(
            WithdrawViewModel withdrawViewModel,
            boolean flag,
            BaseActivity baseActivity,
            MutableState mutableState) {
        this.variant = 1;
        this.callback = withdrawViewModel;
        this.flag = flag;
        this.first = baseActivity;
        this.second = mutableState;
    }
}
