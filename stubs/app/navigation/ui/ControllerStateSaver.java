// Stand-in for navigation-compose's NavHostController saver (NavHostControllerKt) under the invented name
// app.navigation.ui.ControllerStateSaver: SAVE keeps a controller as its saved Bundle.
package app.navigation.ui;

import androidx.navigation.NavController;

public final class ControllerStateSaver {
    private ControllerStateSaver() { }

    public static final kotlin.jvm.functions.Function2<Object, Object, Object> SAVE =
            (scope, controller) -> ((NavController) controller).saveState();
}
