// Stand-in for RxJava's map operator under the invented name the files use (its int is the kind of
// R8's merged operator; the files build only kind 1, the map): each item of the source through the
// function (app.functions.Transformer: RxJava's Function).
package app.reactive.operators;

import app.events.ObservableSource;
import io.reactivex.Flowable;
import app.functions.Transformer;

public final class TimeoutOperator extends SourceObservable {
    public final Transformer function;

    public TimeoutOperator(ObservableSource source, Transformer function, int kind) {
        super(source);
        this.function = function;
    }

    @Override
    protected Flowable<Object> flowable() {
        return toFlowable(source).map(function::apply);
    }
}
