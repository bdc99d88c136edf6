// Stand-in for androidx.compose.foundation.lazy.LazyColumn (Jetpack Compose) in lowered form under the
// invented name lists.ScrollableList: show(modifier, state, contentPadding, ..., content, composer, flags...)
// hands on to the stand-in's lowered lazy list.
package lists;

public final class ScrollableList {
    private ScrollableList() { }
    public static void show(Object... a) { composestub.Lowered.lazyList(a); }
}
