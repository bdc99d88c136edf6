// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (lifecycle-viewmodel-
// compose) under R8's name x4.a_2: a(composer) = LocalViewModelStoreOwner.current as R8's
// ViewModelStoreOwner i1_2 (null when the composition has none). An owner that is not an i1_2 is
// handed on through one that keeps its store, default factory and extras.
package x4;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() { }
    public static androidx.lifecycle.i1_2 a(androidx.compose.runtime.Composer composer) {
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent();
        if (owner == null || owner instanceof androidx.lifecycle.i1_2) return (androidx.lifecycle.i1_2) owner;
        return new Owner(owner);
    }

    /** An owner under R8's names: the wrapped owner's store, default factory and extras. */
    public static final class Owner implements androidx.lifecycle.i1_2, androidx.lifecycle.k_2 {
        public final ViewModelStoreOwner owner;
        Owner(ViewModelStoreOwner owner) { this.owner = owner; }
        @Override public ViewModelStore getViewModelStore() { return owner.getViewModelStore(); }
        @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                    : new ViewModelProvider.NewInstanceFactory();
        }
        @Override public CreationExtras getDefaultViewModelCreationExtras() {
            return owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
    }
}
