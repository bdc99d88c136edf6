/*
 * Click handler bound to a daily check-in activity: kind 0 closes that activity, and any other
 * kind opens the trading room with fixed extras.
 */
package app.ui;

import android.content.Intent;
import base.Unit;
import functions.ClickAction;
import org.callavia.phoneos.dex.DailyCheckinActivity;
import org.callavia.phoneos.dex.TradingRoomActivity;

public final class DailyCheckinNav implements ClickAction {
    public final DailyCheckinActivity $tmp1_rcvr;
    public final int $verb;

    /**
     * The int picks the action for every click; only 0 is special.
     */
    public DailyCheckinNav(DailyCheckinActivity $tmp1_rcvr, int i) {
        this.$verb = i;
        this.$tmp1_rcvr = $tmp1_rcvr;
    }

    @Override
    public final Object invoke() {
        int i = this.$verb;
        kotlin.Unit unit = Unit.INSTANCE;
        DailyCheckinActivity dailyCheckinActivity = this.$tmp1_rcvr;
        switch (i) {
            case 0:
                int i2 = DailyCheckinActivity.$stable;
                dailyCheckinActivity.finish();
                return unit;
            default:
                int i3 = DailyCheckinActivity.$stable;
                // The intent carries a fixed human_id and a fixed brief, both string literals, so
                // this path never varies with any state.
                Intent putExtra = new Intent(dailyCheckinActivity, TradingRoomActivity.class).putExtra("human_id", "xiaoxia");
                dailyCheckinActivity.startActivity(putExtra.putExtra("brief", "我的连签 + 今天该签到了吗"));
                return unit;
        }
    }
}
