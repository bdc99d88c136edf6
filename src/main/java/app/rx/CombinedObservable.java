/*
 * Acts as a subscriber that records message and state events into a replay subject, and as a
 * source whose subscribers are served from a publish relay on the default scheduler. The
 * constructor also feeds the subject's output through two DispatchFunction mappers, kinds 1 and 2,
 * into a SwitchSubscriber wrapping this object. combine() joins the relay-backed source with extra
 * sources, giving each its own timing operator on the same scheduler and concatenating the
 * results.
 */
package app.rx;

import app.reactive.operators.ConcatSource;
import app.reactive.operators.SourceMapper;
import app.reactive.operators.BufferedSource;
import app.reactive.operators.TimeoutOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import app.events.Message2;
import app.events.StateEvent;
import app.events.ObservableSource;

import app.timing.SchedulerFunction;

import app.reactive.Observable;
import app.reactive.Scheduler;
import app.reactive.internal.Checks;
import app.reactive.processors.PublishSubject;
import app.reactive.processors.ReplaySubject;
import app.reactive.schedulers.Schedulers;

import app.collections.Iterables;
import app.collections.ListUtils;

import app.mappers.MapFunction;

import app.provider.AppHelpers;

import app.streams.Subscriber;
import app.streams.Subscription;

import flow.subscribers.SwitchSubscriber;

/**
 * Subscriber that pushes state events into a subject and exposes a scheduled observable source.
 */
public final class CombinedObservable implements ObservableSource, Subscriber {

  /**
   * Receives each item passed to onNext, plus a TERMINATED event when the upstream fails or
   * completes.
   */
  public final ReplaySubject subject;

  public final PublishSubject relay;

  /**
   * Both subscribe() and combine() start from this source, and combine() takes its scheduler for
   * every timing operator it builds.
   */
  public final SchedulerObservable merged;

  public CombinedObservable() {
    Scheduler scheduler = Schedulers.DEFAULT;
    subject = new ReplaySubject();
    relay = new PublishSubject();

    merged = new SchedulerObservable(new BufferedSource(relay), scheduler);

    // Feed the subject's events, passed through both matchers, back into this subscriber
    BufferedSource subjectSource = new BufferedSource(subject);
    EqualsMatcher equalsMatcher = EqualsMatcher.INSTANCE;
    Observable matched = Observable.from(new SourceMapper(subjectSource, new DispatchFunction(1)));
    DefaultMatcher defaultMatcher = DefaultMatcher.INSTANCE;
    // Subscribing here, at the end of construction, starts the subject's output flowing into the
    // SwitchSubscriber built around this object.
    new SourceMapper(matched, new DispatchFunction(2))
            .subscribeWith(
                    new SwitchSubscriber(
                            this));
  }

  public final ObservableSource combine(ObservableSource... subjects) {
    SchedulerObservable mergedSource = merged;
    Scheduler scheduler = mergedSource.scheduler;
    // The trigger list is merged followed by the arguments in order. For combine(a, b) it is
    // [merged, a, b], with capacity 1 + 2 = 3, and with no arguments it holds only merged.
    Collection current = (Collection) AppHelpers.singletonList(mergedSource);
    ArrayList scheduledTriggers = new ArrayList<>(current.size() + subjects.length);
    scheduledTriggers.addAll(current);
    ListUtils.addAll(scheduledTriggers, subjects);
    ArrayList observables = new ArrayList<>(Iterables.collectionSizeOrDefault(scheduledTriggers, 10));
    // Each trigger gets its own TimeoutOperator tied to the shared scheduler, so all sources are
    // timed on one scheduler.
    for (ObservableSource trigger : (ArrayList<ObservableSource>) scheduledTriggers) {
      Observable observable = Observable.from(trigger);
      Checks.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
      Checks.requireNonNull(scheduler, "scheduler is null");
      SchedulerFunction schedulerFunction = new SchedulerFunction(scheduler);
      observables.add(new TimeoutOperator(observable, schedulerFunction, 1));
    }
    MapFunction mapFunction = new MapFunction(29);
    int bufferSize = Observable.BUFFER_SIZE;
    Checks.requirePositive(bufferSize, "bufferSize");
    ConcatSource jointObservable = new ConcatSource(observables, mapFunction, bufferSize);
    PollRequest pollRequest = PollRequest.INSTANCE;

    // The concatenated stream gets a final TimeoutOperator with DispatchFunction kind 0 and is
    // wrapped with the same scheduler, so callers can read it from the result's scheduler field.
    return new SchedulerObservable(new TimeoutOperator(jointObservable, new DispatchFunction(0), 1), scheduler);
  }

  @Override
  public void subscribe(Subscriber subscriber) {
    merged.subscribe(subscriber);
  }

  /**
   * Items must be Message2; any other type fails the cast with ClassCastException before reaching
   * the subject.
   */
  @Override
  public void onNext(Object item) {
    Message2 message = (Message2) item;
    subject.onNext(message);
  }

  @Override
  public void onSubscribe(Subscription subscription) {
    subject.onSubscribe(subscription);
  }

  /**
   * Errors are not rethrown and the subject is not completed; failure and completion both become a
   * TERMINATED event.
   */
  @Override
  public void onError(Throwable throwable) {
    subject.onNext(StateEvent.TERMINATED);
  }

  @Override
  public void onComplete() {
    subject.onNext(StateEvent.TERMINATED);
  }
}
