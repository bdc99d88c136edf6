// Stand-in for the ViewModelProvider.Factory that hilt-navigation-compose's createHiltViewModelFactory
// returns, under the invented name factory.ScopedFactory: it hands on to the factory it wraps.
package factory;

public final class ScopedFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final androidx.lifecycle.ViewModelProvider.Factory delegate;
    public ScopedFactory(androidx.lifecycle.ViewModelProvider.Factory delegate) { this.delegate = delegate; }
    @Override public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) { return delegate.create(modelClass); }
    @Override public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return delegate.create(modelClass, extras);
    }
}
