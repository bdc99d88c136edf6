// Stand-in for Jetpack Compose foundation's LazyLayout under R8's name h0.c0_2: a(itemProvider,
// modifier, prefetchState, measurePolicy, composer, flags) adds a lazy layout node to the stand-in
// tree (its items are composed by the provider, which the stand-in renderer does not measure).
package h0;

public final class c0_2 {
    private c0_2() { }

    public static void a(qk.p_2 itemProvider, androidx.compose.ui.Modifier modifier, Object prefetchState, kk.p_2 measurePolicy,
                         z0.n_2 composer, int changed) {
        composestub.Ui.node("lazyLayout", modifier, n -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }
}
