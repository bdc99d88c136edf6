// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) in its
// lowered form, under the invented name app.json.codec.ViewModelResolver: the view model from the owner's
// store, made by the factory (the owner's default one when none is given) with the given extras.
package app.json.codec;

public final class ViewModelResolver {
    private ViewModelResolver() { }
    public static androidx.lifecycle.ViewModel resolveViewModel(Class<? extends androidx.lifecycle.ViewModel> modelClass,
                                                                androidx.lifecycle.ViewModelStoreOwner owner,
                                                                androidx.lifecycle.ViewModelProvider.Factory factory,
                                                                androidx.lifecycle.viewmodel.CreationExtras extras,
                                                                androidx.compose.runtime.Composer composer) {
        return ComposeHelpers.viewModel(modelClass, owner, factory != null ? factory : s7.u0_2.g(owner, composer), extras, composer);
    }
}
