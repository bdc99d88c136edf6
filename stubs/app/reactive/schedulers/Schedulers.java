// Stand-in for RxJava's Schedulers under the invented name the files use: DEFAULT is RxJava's
// computation scheduler.
package app.reactive.schedulers;

import app.reactive.Scheduler;

public final class Schedulers {
    public static final Scheduler DEFAULT = new Scheduler(io.reactivex.schedulers.Schedulers.computation());

    private Schedulers() {
    }
}
