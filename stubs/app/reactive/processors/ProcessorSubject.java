// The shared part of the RxJava processor stand-ins (PublishSubject, ReplaySubject): a subscriber of the
// real processor it hands on to, and a source it subscribes to.
package app.reactive.processors;

import app.events.ObservableSource;
import app.streams.Subscriber;
import app.streams.Subscription;
import io.reactivex.processors.FlowableProcessor;

public abstract class ProcessorSubject implements ObservableSource, Subscriber {
    private final FlowableProcessor<Object> processor;

    ProcessorSubject(FlowableProcessor<Object> processor) {
        this.processor = processor;
    }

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
