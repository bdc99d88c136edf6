// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) in its
// lowered form, under the invented name app.json.codec.ComposeHelpers: the view model from the owner's
// store, made by the factory with the given extras. Second role under the same name: a material-icons getter (getNewsIcon).
package app.json.codec;

public final class ComposeHelpers {
    private ComposeHelpers() { }
    public static androidx.lifecycle.ViewModel viewModel(Class<? extends androidx.lifecycle.ViewModel> modelClass,
                                                         androidx.lifecycle.ViewModelStoreOwner owner,
                                                         androidx.lifecycle.ViewModelProvider.Factory factory,
                                                         androidx.lifecycle.viewmodel.CreationExtras extras,
                                                         androidx.compose.runtime.Composer composer) {
        return new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, extras).get(modelClass);
    }

    /** Icons.Outlined.Newspaper (material-icons-extended), the news route's icon. */
    public static y1.e_2 getNewsIcon() { return androidx.compose.material.icons.IconsKt.icon("Outlined.Newspaper"); }
}
