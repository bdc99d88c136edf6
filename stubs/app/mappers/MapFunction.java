// Stand-in for R8's merged Rx function class under the invented name the files use; the files build
// only kind 29, the combiner of Scarlet's combined lifecycle (app.rx.CombinedObservable.combine): over
// the latest timestamped state (io.reactivex.schedulers.Timed) of each lifecycle, the combined
// lifecycle is terminated once any of them is, else in the state stamped last.
package app.mappers;

import app.events.StateEvent;
import app.functions.Transformer;
import io.reactivex.schedulers.Timed;

public final class MapFunction implements Transformer {
    public final int kind;

    public MapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Object[] states = (Object[]) value;
        Timed<?> latest = null;
        for (Object state : states) {
            Timed<?> timed = (Timed<?>) state;
            if (timed.value() == StateEvent.TERMINATED) {
                return StateEvent.TERMINATED;
            }
            if (latest == null || timed.time() >= latest.time()) {
                latest = timed;
            }
        }
        return latest.value();
    }
}
