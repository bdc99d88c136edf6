// Stand-in for an androidx.fragment internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: the fragment manager (pending results, the active fragments by who, its log check).
package fragment;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentManagerImpl {
    public final ArrayDeque<ActivityResultRecord> pendingResults = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** The active fragments by their who. */
    public static final class Store {
        public final HashMap<String, FragmentHost> active = new HashMap<>();

        public FragmentHost findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}
