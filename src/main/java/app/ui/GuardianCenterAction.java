/*
 * One Function2 class serves two roles, chosen by caseIndex. Index 0 acts as a composable content
 * lambda: it remembers a click action and an opener, both tied to the activity, and hands them to
 * ActionRunner.Content. Any other index treats its two arguments as strings and starts
 * TradingRoomActivity with them. The opener remembered in case 0 is itself an instance with index
 * 1, so that it runs the launching branch when invoked.
 */
package app.ui;

import android.content.Intent;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import org.callavia.phoneos.dex.GuardianCenterActivity;
import org.callavia.phoneos.dex.TradingRoomActivity;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;

public final class GuardianCenterAction implements Function2 {
    public final int caseIndex;
    public final GuardianCenterActivity activity;

    /**
     * Only index 0 is special; every other value, including the 1 used internally, selects the
     * launching branch.
     */
    public GuardianCenterAction(GuardianCenterActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = Unit.INSTANCE;
        GuardianCenterActivity guardianCenterActivity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                int defaultIndex = GuardianCenterActivity.$stable;
                // The low two bits of the changed flags go into this check; when it fails, the
                // group is skipped and neither callback is read or rebuilt.
                if (!composer.P(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Each remembered callback is rebuilt only when the check on the activity
                    // returns true or its slot still holds the empty marker. Otherwise the stored
                    // object is reused across recompositions.
                    boolean activityChanged = composer.j(guardianCenterActivity);
                    Object rememberedAction = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerConstants.EMPTY;
                    if (activityChanged || rememberedAction == emptyMarker) {
                        rememberedAction = new androidx.lifecycle.v0_2(25, guardianCenterActivity);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // The click action is read before the opener. Keep this order so that each
                    // rememberedValue read matches the update that stored it.
                    Function0 clickAction = (Function0) rememberedAction;
                    boolean activityChangedForOpener = composer.j(guardianCenterActivity);
                    Object rememberedOpener = composer.rememberedValue();
                    if (activityChangedForOpener || rememberedOpener == emptyMarker) {
                        // A new instance with index 1 becomes the opener; calling it with two
                        // strings runs the default branch below.
                        rememberedOpener = new GuardianCenterAction(guardianCenterActivity, 1);
                        composer.updateRememberedValue(rememberedOpener);
                    }
                    ActionRunner.Content(clickAction, (Function2) rememberedOpener);
                }
                return unit;
            }
            default: {
                // Both arguments must be Strings, or the casts throw ClassCastException.
                String humanId = (String) p1;
                String brief = (String) p2;
                int defaultIndex = GuardianCenterActivity.$stable;
                // Calling getClass on each value throws NullPointerException when either is null,
                // before any activity is started.
                humanId.getClass();
                brief.getClass();
                // The values travel as the extras human_id and brief, so the receiving activity
                // must read those exact keys.
                guardianCenterActivity.startActivity(new Intent(guardianCenterActivity, TradingRoomActivity.class).putExtra("human_id", humanId).putExtra("brief", brief));
                return unit;
            }
        }
    }
}
