// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current (lowered form) under the
// invented name viewmodel.LocalViewModelStoreOwner: get = the composition's ViewModelStoreOwner, or null.
package viewmodel;

public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() { }
    public static androidx.lifecycle.ViewModelStoreOwner get(androidx.compose.runtime.Composer composer) {
        return x4.a_2.a(composer);
    }
}
