// Stand-in for RxJava's operator-with-upstream base (AbstractFlowableWithUpstream) under the invented
// name the files use: an Observable built on one source.
package app.reactive.operators;

import app.events.ObservableSource;
import app.reactive.Observable;

public abstract class SourceObservable extends Observable {
    public final ObservableSource source;

    protected SourceObservable(ObservableSource source) {
        this.source = source;
    }
}
