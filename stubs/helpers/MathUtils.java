// Stand-in for androidx.compose.runtime.saveable.rememberSaveable (Jetpack Compose runtime-saveable) in
// its lowered form, under the invented name helpers.MathUtils: the value remembered in the composer's
// slot (the stand-in has no saved instance state to restore from, so the saver is not called).
package helpers;

public final class MathUtils {
    private MathUtils() { }
    @SuppressWarnings("rawtypes")
    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
                                          androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == composestub.Composition.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
