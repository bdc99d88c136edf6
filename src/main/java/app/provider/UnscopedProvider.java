/*
 * Builds a fresh instance from the blueprint on every resolve call, with no caching or locking.
 */
package app.provider;

import di.Blueprint;
import request.RequestBuilder;

public final class UnscopedProvider extends BaseProvider {
    @Override
    public final Object resolve(RequestBuilder request) {
        return createInstance(request);
    }

    public UnscopedProvider(Blueprint definition) {
        super(definition);
    }
}
