// Stand-in for RxJava's PublishProcessor under the invented name the files use: the real one, which it hands
// on to (a subscriber of it, and a source it subscribes to).
package app.reactive.processors;

import io.reactivex.processors.PublishProcessor;

public final class PublishSubject extends ProcessorSubject {
    public PublishSubject() {
        super(PublishProcessor.create());
    }
}
