// Stand-in for R8's merged Gson object constructors under the invented name brush.GradientBrush (kind 25: a
// TreeSet, 26: a ConcurrentSkipListMap, 27: Gson's LinkedTreeMap), as app.core.TypedHolder.constructorFor
// picks them for a sorted set, a concurrent navigable map and a String-keyed map.
package brush;

import com.google.gson.internal.LinkedTreeMap;
import factory.FeeEstimate;

import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

public final class GradientBrush implements FeeEstimate {
    public final int kind;

    public GradientBrush(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createEnumMap() {
        switch (kind) {
            case 25:
                return new TreeSet<>();
            case 26:
                return new ConcurrentSkipListMap<>();
            default:
                return new LinkedTreeMap<>();
        }
    }
}
