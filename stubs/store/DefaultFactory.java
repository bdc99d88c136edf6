// Stand-in for R8's merged Gson object constructors under the invented name store.DefaultFactory (kind 26: an
// ArrayList, 27: a LinkedHashMap), as app.core.TypedHolder.constructorFor picks them for any other collection
// and a map whose keys are not strings.
package store;

import factory.FeeEstimate;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DefaultFactory implements FeeEstimate {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createEnumMap() {
        return kind == 26 ? new ArrayList<>() : new LinkedHashMap<>();
    }
}
