// Stand-in for Reactive Streams' Subscriber under the invented name the files use: a real
// org.reactivestreams.Subscriber, so that RxJava's Flowables (which the app.reactive stand-ins hand
// on to) deliver to it; an upstream's subscription reaches onSubscribe under this package's name.
package app.streams;

public interface Subscriber extends org.reactivestreams.Subscriber<Object> {

    void onSubscribe(Subscription subscription);

    @Override
    default void onSubscribe(org.reactivestreams.Subscription subscription) {
        onSubscribe(Subscription.of(subscription));
    }

    /** The given Reactive Streams subscriber under this name. */
    static Subscriber of(org.reactivestreams.Subscriber<Object> subscriber) {
        if (subscriber instanceof Subscriber) {
            return (Subscriber) subscriber;
        }
        return new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(Object item) {
                subscriber.onNext(item);
            }

            @Override
            public void onError(Throwable throwable) {
                subscriber.onError(throwable);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        };
    }
}
