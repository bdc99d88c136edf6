// Stand-in for Reactive Streams' Subscription under the invented name the files use (app.rx,
// flow.subscribers): the real org.reactivestreams.Subscription, as hs.c_2 is.
package app.streams;

public interface Subscription extends hs.c_2 {

    /** The given Reactive Streams subscription under this name. */
    static Subscription of(org.reactivestreams.Subscription subscription) {
        if (subscription instanceof Subscription) {
            return (Subscription) subscription;
        }
        return new Subscription() {
            @Override
            public void request(long n) {
                subscription.request(n);
            }

            @Override
            public void cancel() {
                subscription.cancel();
            }
        };
    }
}
