// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the invented name factory.ViewModelFactory
// (the factory that hilt-navigation-compose's createHiltViewModelFactory returns): it hands on to the
// factory it wraps.
package factory;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final androidx.lifecycle.ViewModelProvider.Factory delegate;
    public ViewModelFactory(androidx.lifecycle.ViewModelProvider.Factory delegate) { this.delegate = delegate; }
    @Override public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) { return delegate.create(modelClass); }
    @Override public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return delegate.create(modelClass, extras);
    }
}
