// Stand-in for RxJava's PublishProcessor under the invented name the files use: the real one, which it hands
// on to (a subscriber of it, and a source it subscribes to).
package app.reactive.processors;

import app.events.ObservableSource;
import app.streams.Subscriber;
import app.streams.Subscription;
import io.reactivex.processors.PublishProcessor;

public final class PublishSubject implements ObservableSource, Subscriber {
    public final PublishProcessor<Object> processor = PublishProcessor.create();

    @Override
    public void subscribe(Subscriber subscriber) {
        processor.subscribe(subscriber);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        processor.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object item) {
        processor.onNext(item);
    }

    @Override
    public void onError(Throwable throwable) {
        processor.onError(throwable);
    }

    @Override
    public void onComplete() {
        processor.onComplete();
    }
}
