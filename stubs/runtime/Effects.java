// Stand-in for the Jetpack Compose runtime's effects (EffectsKt) under the invented name runtime.Effects:
// launchedEffect = LaunchedEffect(key, block) in its lowered form.
package runtime;

public final class Effects {
    private Effects() { }
    @SuppressWarnings("rawtypes")
    public static void launchedEffect(Object key, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        composestub.Effects.launched(new Object[] {key}, block, composer);
    }
}
