// Stand-in for androidx ViewModelProvider.Factory under R8's name androidx.lifecycle.d1_2.
package androidx.lifecycle;

public interface d1_2 extends ViewModelProvider.Factory {
    /** The given factory under this name. */
    static d1_2 of(final ViewModelProvider.Factory factory) {
        if (factory instanceof d1_2) return (d1_2) factory;
        return new d1_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
