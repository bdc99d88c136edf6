// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (lifecycle-viewmodel-
// compose) under R8's name x4.a_2: a(composer) = LocalViewModelStoreOwner.current (null when the
// composition has none).
package x4;

public final class a_2 {
    private a_2() { }
    public static androidx.lifecycle.ViewModelStoreOwner a(androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent();
    }
}
