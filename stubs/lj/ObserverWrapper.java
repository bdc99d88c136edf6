// Stand-in for an Rx observer under an invented name: onNext hands each event on to its relay.
package lj;

public class ObserverWrapper {
    public final b_2 relay;

    public ObserverWrapper(b_2 relay) {
        this.relay = relay;
    }

    public void onNext(Object event) {
        relay.onNext(event);
    }
}
