// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (Jetpack Compose foundation)
// under the invented name lists.ListScope: the scope a LazyColumn's content fills (the stand-in's list
// builder is one); intervals.addInterval(count, run) adds count items of one ListItem run.
package lists;

public abstract class ListScope {
    public final Intervals intervals = new Intervals();

    /** The list's runs of items. */
    public final class Intervals {
        public void addInterval(int count, ListItem run) {
            ((f0.g_2) ListScope.this).o(count, run.key, run.contentType, run.item);
        }
    }
}
