// Stand-in for androidx.navigation's NavController under the invented name app.core.ActionCallback:
// the navigate calls the app makes through it (navigate$default / navigate(nav, route, options,
// defaults) are NavController.navigate(route, navOptions, extras) with defaulted arguments; dispatch
// navigates with the app's options builder; dismiss = popBackStack()) and the graph's start chain (getEntries). a5.o0_2, the
// real NavHostController, implements it.
package app.core;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public interface ActionCallback {
    Sequence<NavDestination> getEntries();

    void dispatch(String route, Function1<?, ?> builder);

    boolean dismiss();

    static void navigate$default(ActionCallback nav, String route, Object options, int defaults) {
        a5.o0_2.o((a5.o0_2) nav, route, options, defaults);
    }

    static void navigate(ActionCallback nav, String route, Object options, int defaults) {
        a5.o0_2.o((a5.o0_2) nav, route, options, defaults);
    }
}
