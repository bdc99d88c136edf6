// Stand-in for Koin's configuration (its logger) under the invented name config.Config; the int
// is R8's class-merge tag. Kinds 25 and 26 are Gson's object constructors merged into it (an ArrayDeque
// for a queue, a TreeMap for a sorted map), as app.core.TypedHolder.constructorFor picks them.
package config;

import factory.FeeEstimate;

import java.util.ArrayDeque;
import java.util.TreeMap;

public class Config implements FeeEstimate {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createEnumMap() {
        return kind == 25 ? new ArrayDeque<>() : new TreeMap<>();
    }
}
