// Stand-in for RxJava's ReplayProcessor under the invented name the files use: the real one, which it hands
// on to (a subscriber of it, and a source it subscribes to).
package app.reactive.processors;

import io.reactivex.processors.ReplayProcessor;

public final class ReplaySubject extends ProcessorSubject {
    public ReplaySubject() {
        super(ReplayProcessor.create());
    }
}
