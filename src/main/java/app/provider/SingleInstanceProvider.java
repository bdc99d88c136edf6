/*
 * Creates one instance lazily on the first resolve and returns that same instance afterwards.
 * Creation runs inside a lock on the provider, so concurrent first calls build it only once.
 */
package app.provider;

import di.Blueprint;
import error.Logger2;
import request.RequestBuilder;

public final class SingleInstanceProvider extends BaseProvider {
    public Object instance;

    @Override
    public final Object resolve(RequestBuilder request) {
        synchronized (this) {
            if (this.instance == null) {
                // If the factory returns null, the field stays null: this call logs an error and
                // returns null, and the next resolve tries again.
                this.instance = createInstance(request);
            }
        }

        Object resolvedInstance = this.instance;
        if (resolvedInstance != null) {
            return resolvedInstance;
        }

        Logger2.error("Single instance created couldn't return value");
        return null;
    }

    @Override
    public final Object createInstance(RequestBuilder request) {
        Object candidate = this.instance;
        if (candidate == null) {
            return super.createInstance(request);
        }
        if (candidate != null) {
            return candidate;
        }

        Logger2.error("Single instance created couldn't return value");
        return null;
    }

    public SingleInstanceProvider(Blueprint definition) {
        super(definition);
    }
}
