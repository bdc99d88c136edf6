// Stand-in for the default item span of androidx.compose.foundation.lazy.grid (Jetpack Compose
// foundation) under R8's name g0.g_2: Z spans one cell ((span scope, index) -> GridItemSpan(1)).
package g0;

public final class g_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final g_2 Z = new g_2();

    private g_2() { }

    @Override
    public Object invoke(Object scope, Object index) {
        return new androidx.compose.foundation.lazy.grid.GridItemSpan(1);
    }
}
