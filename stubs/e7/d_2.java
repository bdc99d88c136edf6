// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name e7.d_2: h() = Icons.Filled.Close; and lifecycle-viewmodel-compose's viewModel():
// w(modelClass, owner, factory, extras, composer).
package e7;

public final class d_2 {
    private d_2() { }
    public static y1.e_2 h() { return androidx.compose.material.icons.IconsKt.icon("Filled.Close"); }
    public static <VM extends androidx.lifecycle.ViewModel> VM w(Class<VM> modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras,
            androidx.compose.runtime.Composer composer) {
        return new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, extras).get(modelClass);
    }
}
