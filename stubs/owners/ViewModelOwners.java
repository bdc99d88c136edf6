// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current (lowered form) under the
// invented name owners.ViewModelOwners: the composition's ViewModelStoreOwner, or null.
package owners;

public final class ViewModelOwners {
    private ViewModelOwners() { }
    public static androidx.lifecycle.ViewModelStoreOwner current(androidx.compose.runtime.Composer composer) {
        return x4.a_2.a(composer);
    }
}
