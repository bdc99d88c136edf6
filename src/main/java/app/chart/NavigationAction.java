/*
 * Performs one of two click actions, chosen by kind, which each constructor fixes. Kind 0 passes
 * index to context's h, reports the index and its period label to the payload callback, then sets
 * selection to FALSE. Kind 1 may start the step's target activity and then adds index to the set
 * held in selection.
 */
package app.chart;

import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.Set;

import app.bridge.ui.BridgeUiUtils;
import app.ui.OnboardStep;
import kk.a_2;
import kk.p_2;
import wj.z_2;
import z0.a1_2;
import z0.v0_2;

public final class NavigationAction implements a_2 {

    public final int kind;
    public final int index;

    /**
     * payload and context hold different types per kind (a p_2 callback and an a1_2 for kind 0, an
     * OnboardStep and a Context for kind 1), and invoke casts them back to match.
     */
    public final Object payload;

    public final Object context;
    public final v0_2 selection;

    public NavigationAction(int index, p_2 onSelected, a1_2 scope, v0_2 expanded) {
        this.kind = 0;
        this.index = index;
        this.payload = onSelected;
        this.context = scope;
        this.selection = expanded;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((a1_2) this.context).h(this.index);
                ((p_2) this.payload).invoke(Integer.valueOf(this.index), KlineChartKt.periodLabels.get(this.index));
                this.selection.setValue(Boolean.FALSE);
                break;
            default:
                OnboardStep step = (OnboardStep) this.payload;
                Context ctx = (Context) this.context;
                Class cls = step.getTarget();
                // With no target class no activity starts, but the index is still added to the
                // selection set below.
                if (cls != null) {
                    Intent intent = new Intent(ctx, cls);
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) step.getExtras().entrySet()) {
                        // Every extra key and value is cast to String, so a non-String entry
                        // throws ClassCastException before startActivity.
                        intent.putExtra((String) entry.getKey(), (String) entry.getValue());
                    }
                    ctx.startActivity(intent);
                }
                this.selection.setValue(BridgeUiUtils.plusElement((Set) this.selection.getValue(), this.index));
                break;
        }
        return z_2.a;
    }

    public NavigationAction(OnboardStep onboardStepNavigate, Context ctx, int i, v0_2 mutableState) {
        this.kind = 1;
        this.payload = onboardStepNavigate;
        this.context = ctx;
        this.index = i;
        this.selection = mutableState;
    }
}
