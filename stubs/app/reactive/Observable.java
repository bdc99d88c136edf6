// Stand-in for RxJava's Flowable under the invented name the files use: each one stands for a real
// io.reactivex.Flowable (flowable()), which does the work; a subscriber subscribes to that.
package app.reactive;

import app.events.ObservableSource;
import app.streams.Subscriber;
import io.reactivex.Flowable;

public abstract class Observable implements ObservableSource {
    public static final int BUFFER_SIZE = Flowable.bufferSize();

    protected abstract Flowable<Object> flowable();

    @Override
    public void subscribe(Subscriber subscriber) {
        flowable().subscribe(subscriber);
    }

    public Subscriber subscribeWith(Subscriber subscriber) {
        subscribe(subscriber);
        return subscriber;
    }

    public static Observable from(ObservableSource source) {
        if (source instanceof Observable) {
            return (Observable) source;
        }
        return new Observable() {
            @Override
            protected Flowable<Object> flowable() {
                return toFlowable(source);
            }
        };
    }

    /** The source as a Flowable: an Observable's own, else one that subscribes to the source. */
    public static Flowable<Object> toFlowable(ObservableSource source) {
        if (source instanceof Observable) {
            return ((Observable) source).flowable();
        }
        return Flowable.fromPublisher(subscriber -> source.subscribe(Subscriber.of((org.reactivestreams.Subscriber<Object>) subscriber)));
    }
}
