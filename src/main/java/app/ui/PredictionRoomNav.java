/*
 * Serves a prediction room activity in two roles chosen by `$verb`. Kind 0 is a composable body
 * that draws resultPanel with two callbacks remembered in the Composer. Kind 1 is one of those
 * callbacks: it takes a human id and a brief, and opens the trading room with them. Kind 0 builds
 * the kind 1 instance itself, so both roles share the same activity.
 */
package app.ui;

import android.content.Intent;
import base.Unit;
import composer.Composer;
import composer.ComposerConstants;
import composer.EmptyMarker;
import functions.ClickAction;
import functions.Function2;
import org.callavia.phoneos.dex.PredictionRoomActivity;
import org.callavia.phoneos.dex.TradingRoomActivity;

public final class PredictionRoomNav implements Function2 {
    public final PredictionRoomActivity $tmp1_rcvr;
    public final int $verb;

    /**
     * The int fixes the role; any value other than 0 behaves as kind 1.
     */
    public PredictionRoomNav(PredictionRoomActivity $tmp1_rcvr, int i) {
        this.$verb = i;
        this.$tmp1_rcvr = $tmp1_rcvr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$verb;
        kotlin.Unit unit = Unit.INSTANCE;
        PredictionRoomActivity predictionRoomActivity = this.$tmp1_rcvr;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = PredictionRoomActivity.$stable;
                // For flags 2 this asks shouldExecute(0, false). A false answer skips to the end
                // of the group without touching the remembered values.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // callbacks are remembered and recreated only when the activity changes
                    boolean changed = composer.changed(predictionRoomActivity);
                    Object obj3 = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                    if (changed || obj3 == emptyMarker) {
                        // NavAction kind 1, bound to the activity, becomes the first callback.
                        obj3 = new NavAction(1, predictionRoomActivity);
                        composer.updateRememberedValue(obj3);
                    }
                    ClickAction clickAction = (ClickAction) obj3;
                    // Remembered values are read in sequence, so these two blocks must keep this
                    // order on every composition or each would receive the other's value.
                    boolean changed2 = composer.changed(predictionRoomActivity);
                    Object obj4 = composer.rememberedValue();
                    if (changed2 || obj4 == emptyMarker) {
                        obj4 = new PredictionRoomNav(predictionRoomActivity, 1);
                        composer.updateRememberedValue(obj4);
                    }
                    PredictionScreens.resultPanel(0, clickAction, (Function2) obj4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // In this role the two arguments are strings, not a Composer and flags. Both must be
            // non-null, or the checks below throw NullPointerException.
            default:
                String humanId = (String) obj;
                String brief = (String) obj2;
                int i3 = PredictionRoomActivity.$stable;
                humanId.getClass();
                brief.getClass();
                Intent putExtra = new Intent(predictionRoomActivity, TradingRoomActivity.class).putExtra("human_id", humanId);
                predictionRoomActivity.startActivity(putExtra.putExtra("brief", brief));
                return unit;
        }
    }
}
