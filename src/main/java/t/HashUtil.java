package t;

import android.util.Log;

/** Shared helpers. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Compose code R8 outlined here: sets a node's composite key hash (t.d0_2.x). */
    @SuppressWarnings("rawtypes")
    public static void setCompoundKeyHash(int hash, Object composer, Object key, kotlin.jvm.functions.Function2 setter) {
        t.d0_2.x(hash, (androidx.compose.runtime.Composer) composer, key, setter);
    }

    /** Compose code R8 outlined here: a Spacer of the gap, then a string resource (d2.k_2.g). */
    public static String stringAfterSpacer(float gap, int stringId, androidx.compose.ui.Modifier spacerBase, Object composer, Object composer2) {
        return d2.k_2.g(gap, stringId, spacerBase, (androidx.compose.runtime.Composer) composer, (androidx.compose.runtime.Composer) composer2);
    }

    /** The string template prefix + value + suffix (R8 outlined its StringBuilder here). */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Logs prefix + message as an error under tag. */
    public static void log(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    /**
     * The provider of di.ComponentProvider's singleton number index (group 0) for AppComponent's field of that
     * number: built once, on first get, then kept.
     */
    public static app.di4.Provider2 providerFor(app.di3.AppComponent component, int index) {
        di.ComponentProvider provider = new di.ComponentProvider(component, index, 0);
        return app.di4.DoubleCheckProvider.wrap(provider::get);
    }

    /** One step of a data-class hash: (acc + value) * m. */
    public static int mixHash(int value, int acc, int m) {
        return (acc + value) * m;
    }
}
