package app.rx;

import app.events.ObservableSource;
import app.events.StateEvent;

import app.streams.Subscriber;

/**
 * Observable source of state events that starts out with an initial state event.
 */
public final class StateObservable implements ObservableSource {

  public final CombinedObservable subject;

  public StateObservable() {
    subject = new CombinedObservable();
    // Pushed at construction, before any subscriber exists, so the stream starts from the initial
    // not-loading state.
    subject.subject.onNext(StateEvent.INITIAL_NOT_LOADING);
  }

  @Override
  public void subscribe(Subscriber subscriber) {
    subject.subscribe(subscriber);
  }
}
