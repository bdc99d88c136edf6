/*
 * Click action bound to a GasSponsorActivity. Mode 0 closes the activity; any other mode opens
 * TradingRoomActivity with fixed human_id and brief extras. Each call returns Unit.
 */
package app.ui;

import android.content.Intent;

import org.callavia.phoneos.dex.GasSponsorActivity;
import org.callavia.phoneos.dex.TradingRoomActivity;
import functions.ClickAction;
import lang.Unit;

public final class GasSponsorAction implements ClickAction {
    public final int mode;
    public final GasSponsorActivity activity;

    public GasSponsorAction(GasSponsorActivity gasSponsorActivity, int mode) {
        this.mode = mode;
        this.activity = gasSponsorActivity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        GasSponsorActivity gasSponsorActivity = this.activity;
        switch (mode) {
            case 0: {
                int defaultIndex = GasSponsorActivity.$stable;
                gasSponsorActivity.finish();
                return unit;
            }
            default: {
                int defaultIndex = GasSponsorActivity.$stable;
                // The new screen is started from this activity, which stays open in this branch.
                gasSponsorActivity.startActivity(new Intent(gasSponsorActivity, TradingRoomActivity.class).putExtra("human_id", "xiaocheng").putExtra("brief", "gas 是什么 + 为什么我能先帮你垫"));
                return unit;
            }
        }
    }
}
