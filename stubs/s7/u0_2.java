// Stand-in for Hilt's EntryPointAccessors.fromApplication under R8's name s7.u0_2 (member k), and
// hilt-navigation-compose's view model factory g(owner, composer): the owner's default factory, as
// the hiltViewModel() stand-in takes it (a plain NewInstanceFactory for an owner without one; an entry's Activity's), as sh.e_2.
package s7;

import android.content.Context;

public final class u0_2 {
    private u0_2() {}

    public static Object k(Context context, Class<?> entryPoint) {
        return dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint);
    }

    public static sh.e_2 g(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        // A back-stack entry (or x4.a_2's owner of one) makes its view models with its Activity's (Hilt) factory, as HiltViewModelFactory.create(context, entry).
        if (owner instanceof x4.a_2.Owner) owner = ((x4.a_2.Owner) owner).owner;
        if (owner instanceof androidx.navigation.NavBackStackEntry) {
            android.app.Activity activity = composestub.Owners.INSTANCE.activity((Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            if (activity instanceof androidx.lifecycle.ViewModelStoreOwner) owner = (androidx.lifecycle.ViewModelStoreOwner) activity;
        }
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            return sh.e_2.of(((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
        }
        return sh.e_2.of(new androidx.lifecycle.ViewModelProvider.NewInstanceFactory());
    }

    /** Icons.Filled.Stop (material-icons getter that R8 put here: stop the running answer). */
    public static y1.e_2 r() { return androidx.compose.material.icons.IconsKt.icon("Filled.Stop"); }
}
