// Stand-in for RxJava's onBackpressureBuffer operator under the invented name the files use: the
// source's items, kept until the subscriber asks for them.
package app.reactive.operators;

import app.events.ObservableSource;
import io.reactivex.Flowable;

public final class BufferedSource extends SourceObservable {
    public BufferedSource(ObservableSource source) {
        super(source);
    }

    @Override
    protected Flowable<Object> flowable() {
        return toFlowable(source).onBackpressureBuffer();
    }
}
