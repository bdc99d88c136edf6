// Stand-in for androidx.compose.runtime.saveable.rememberSaveable (Jetpack Compose runtime-saveable) in
// its lowered form, under the invented name helpers.MathUtils: the value remembered in the composer's
// slot; with a Saver (saving.StateSaver) it is also kept in the Activity's saved state under its slot,
// as the SaveableStateRegistry keeps it, and restored from there when the Activity is created again.
package helpers;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import composestub.Composition;

public final class MathUtils {
    private MathUtils() { }
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
                                          androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == Composition.Empty) {
            Composition composition = Composition.getCurrent();
            String key = "rememberSaveable:" + composition.getLastSlot();
            Object activity = composestub.Owners.INSTANCE.activity((android.content.Context) composition.consume(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            SavedStateRegistry registry = saver instanceof saving.StateSaver && activity instanceof SavedStateRegistryOwner
                    ? ((SavedStateRegistryOwner) activity).getSavedStateRegistry() : null;
            Bundle restored = registry != null ? registry.consumeRestoredStateForKey(key) : null;
            value = restored != null ? ((kotlin.jvm.functions.Function1) ((saving.StateSaver) saver).restore).invoke(restored.get("value")) : init.invoke();
            composer.updateRememberedValue(value);
            if (registry != null) {
                Object kept = value;
                registry.unregisterSavedStateProvider(key);
                registry.registerSavedStateProvider(key, () -> androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("value",
                        ((kotlin.jvm.functions.Function2) ((saving.StateSaver) saver).save).invoke(null, kept))));
            }
        }
        return value;
    }
}
