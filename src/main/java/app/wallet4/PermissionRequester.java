/*
 * A zero-argument callback that fires the held handler: mode 0 passes Unit, and any other mode
 * passes the RECORD_AUDIO permission string.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequester implements Function0 {
    public final int mode;
    public final g.j_2 listener;

    public PermissionRequester(g.j_2 launcherEventHandler, int i) {
        this.mode = i;
        this.listener = launcherEventHandler;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        g.j_2 launcherEventHandler = this.listener;
        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Mode 0 returns the same Unit it handed to the handler.
                launcherEventHandler.u(unit);
                return unit;
            default:
                launcherEventHandler.u("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
        }
    }
}
