// Stand-in for RxJava's distinctUntilChanged(comparer::test) operator under the invented name the files use:
// the source's items less each one that the comparer (app.rx.DispatchFunction 1 or 2) finds the same
// as the one before it (net.Predicate: RxJava's BiPredicate).
package app.reactive.operators;

import app.events.ObservableSource;
import io.reactivex.Flowable;
import net.Predicate;

public final class SourceMapper extends SourceObservable {
    public final Predicate comparer;

    public SourceMapper(ObservableSource source, Predicate comparer) {
        super(source);
        this.comparer = comparer;
    }

    @Override
    protected Flowable<Object> flowable() {
        return toFlowable(source).distinctUntilChanged(comparer::test);
    }
}
