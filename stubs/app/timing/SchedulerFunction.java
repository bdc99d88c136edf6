// Stand-in for RxJava's timestamp function (Functions.timestampWith) under the invented name the files
// use: an item as an io.reactivex.schedulers.Timed, stamped in milliseconds by the scheduler's clock.
package app.timing;

import app.reactive.Scheduler;
import app.functions.Transformer;
import io.reactivex.schedulers.Timed;
import java.util.concurrent.TimeUnit;

public final class SchedulerFunction implements Transformer {
    public final Scheduler scheduler;

    public SchedulerFunction(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Object apply(Object item) {
        return new Timed<>(item, scheduler.scheduler.now(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS);
    }
}
