// Stand-in for the Jetpack Compose runtime's LaunchedEffect(key, block) in its lowered form under the
// invented name runtime.CoroutineScopeHolder: hands on to runtime.Effects.launchedEffect.
package runtime;

public final class CoroutineScopeHolder {
    private CoroutineScopeHolder() { }
    @SuppressWarnings("rawtypes")
    public static void launchedEffect(Object key, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        Effects.launchedEffect(key, block, composer);
    }
}
