// Stand-in for RxJava's combineLatest operator under the invented name the files use: once every
// source has an item, each new item of any of them gives the combiner's value over the latest item of
// each (RxJava's Flowable.combineLatest does the work).
package app.reactive.operators;

import app.events.ObservableSource;
import app.reactive.Observable;
import io.reactivex.Flowable;
import app.functions.Transformer;
import java.util.ArrayList;
import java.util.List;
import org.reactivestreams.Publisher;

public final class ConcatSource extends Observable {
    public final List<?> sources;
    public final Transformer combiner;
    public final int bufferSize;

    public ConcatSource(List<?> sources, Transformer combiner, int bufferSize) {
        this.sources = sources;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
    }

    @Override
    protected Flowable<Object> flowable() {
        List<Publisher<Object>> flowables = new ArrayList<>();
        for (Object source : sources) {
            flowables.add(toFlowable((ObservableSource) source));
        }
        return Flowable.combineLatest(flowables, combiner::apply, bufferSize);
    }
}
