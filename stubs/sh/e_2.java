// Stand-in for the view model factory type of hilt-navigation-compose (hiltViewModel's
// createHiltViewModelFactory result) under R8's name sh.e_2: a ViewModelProvider.Factory that hands
// each creation on to the factory it wraps.
package sh;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class e_2 implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    private e_2(ViewModelProvider.Factory factory) { this.factory = factory; }

    public static e_2 of(ViewModelProvider.Factory factory) {
        return factory instanceof e_2 ? (e_2) factory : new e_2(factory);
    }

    @Override public <T extends ViewModel> T create(Class<T> modelClass) { return factory.create(modelClass); }

    @Override public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) { return factory.create(modelClass, extras); }
}
