// Stand-in for the Kotlin stdlib's range helpers under R8's name s7.g1_2 (RangesKt): z(from, until)
// is `from until until`, d(value, min, max) is Float.coerceIn, e(value, min, max) Int.coerceIn. Also navigation-compose's createNavController under the same R8 name: b(context),
// and runtime-saveable's lowered rememberSaveable: s(inputs, saver, init, composer, changed, defaults).
package s7;

public final class g1_2 {
    private g1_2() {
    }

    /** from until to: the ints from from to to - 1 (empty when to <= from). */
    public static pk.e_2 z(int from, int to) {
        return new pk.e_2(from, to - 1);
    }

    /** coerceIn(value, min, max) for floats. */
    public static float d(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for ints. */
    public static int e(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** createNavController(context): a NavHostController with the composable navigator. */
    public static app.core.NavigationController b(android.content.Context context) {
        return new app.core.NavigationController(context);
    }

    /** rememberSaveable in lowered form (handed on to helpers.MathUtils). */
    @SuppressWarnings("rawtypes")
    public static Object s(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return helpers.MathUtils.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
