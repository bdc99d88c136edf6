// Stand-in for RxJava's Scheduler under the invented name the files use: the RxJava scheduler it
// hands on to (its clock stamps the lifecycles' states, app.timing.SchedulerFunction).
package app.reactive;

public final class Scheduler {
    public final io.reactivex.Scheduler scheduler;

    public Scheduler(io.reactivex.Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
