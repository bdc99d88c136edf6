// Stand-in for androidx.compose.runtime.Updater.set of the compound key hash (Jetpack Compose
// runtime) under the invented name support.KeyHashUpdater (the stand-in keeps no key hash).
package support;

public final class KeyHashUpdater {
    private KeyHashUpdater() { }
    public static void update(int hash, androidx.compose.runtime.Composer composer, Object key, kotlin.jvm.functions.Function2 setter) {
        t.d0_2.x(hash, composer, key, setter);
    }
}
