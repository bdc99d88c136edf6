package app.rx;

import app.events.ObservableSource;

import app.reactive.Scheduler;

import app.streams.Publisher;
import app.streams.Subscriber;

import app.reactive.operators.SourceObservable;

/**
 * Observable source that forwards subscribers to a source and keeps the scheduler it was built
 * with.
 */
public final class SchedulerObservable implements ObservableSource, Publisher {

  public final SourceObservable source;
  public final Scheduler scheduler;

  public SchedulerObservable(SourceObservable source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public void subscribe(Subscriber subscriber) {
    // The scheduler is not applied here. It is carried for code that reads the field, such as
    // CombinedObservable.combine.
    source.subscribe(subscriber);
  }
}
