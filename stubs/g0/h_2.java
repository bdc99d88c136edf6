// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (Jetpack Compose
// foundation) under R8's name g0.h_2: the scope a LazyVerticalGrid's content fills; c is its interval
// list, whose b(count, interval) adds count items (g0.f_2) in the lowered form.
package g0;

public class h_2 extends androidx.compose.foundation.lazy.grid.LazyGridBuilder {
    public final Intervals c = new Intervals();

    /** The grid's interval list (MutableIntervalList): b(count, interval) adds the interval's items. */
    public final class Intervals {
        public void b(int count, f_2 interval) {
            for (int i = 0; i < count; i++) {
                final int index = i;
                Object key = interval.key == null ? null : interval.key.invoke(index);
                getEntries().add(new kotlin.Pair<Object, kotlin.jvm.functions.Function0<kotlin.Unit>>(key, () -> {
                    composestub.Lowered.item(composestub.Composition.composer(), interval.item,
                            androidx.compose.foundation.lazy.grid.LazyGridItemScopeInstance.INSTANCE, index);
                    return kotlin.Unit.INSTANCE;
                }));
            }
        }
    }
}
