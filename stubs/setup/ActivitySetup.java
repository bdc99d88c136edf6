// Stand-in for activity's EdgeToEdge.enable (androidx.activity) under an invented name: the Activity draws behind the
// system bars; hands on to the real EdgeToEdge.
package setup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void configure(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
