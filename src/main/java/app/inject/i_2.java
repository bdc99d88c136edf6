package app.inject;

import android.app.Service;

/** The service component manager under the name app.flow.BaseInjectedService uses: f() is ServiceComponentProvider's provide(). */
public final class i_2 implements vh.b_2 {
    private final ServiceComponentProvider provider;

    public i_2(Service service) {
        this.provider = new ServiceComponentProvider(service);
    }

    @Override
    public Object f() {
        return provider.provide();
    }
}
