// Stand-in for R8's merged Gson object constructors under the invented name common.IndicationInstance (kind 25:
// a LinkedHashSet, 26: a ConcurrentHashMap), as app.core.TypedHolder.constructorFor picks them for a set and a
// concurrent map.
package common;

import factory.FeeEstimate;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class IndicationInstance implements FeeEstimate {
    public final int kind;

    public IndicationInstance(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createEnumMap() {
        return kind == 25 ? new LinkedHashSet<>() : new ConcurrentHashMap<>();
    }
}
