// Stand-in for Hilt's EntryPoints.get (dagger.hilt.EntryPoints) and hilt-navigation-compose's
// createHiltViewModelFactory under the invented name helpers.EntryPointAccess: get hands on to
// EntryPointAccessors; the factory is the owner's default one (s7.u0_2.g), as hiltViewModel() takes it.
package helpers;

public final class EntryPointAccess {
    private EntryPointAccess() { }
    public static Object get(android.content.Context context, Class<?> entryPoint) {
        return s7.u0_2.k(context, entryPoint);
    }
    public static factory.ViewModelFactory createViewModelFactory(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        return new factory.ViewModelFactory(s7.u0_2.g(owner, composer));
    }
}
