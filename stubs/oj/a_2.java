// Stand-in for RxJava's DisposableSubscriber under R8's name oj.a_2: W holds the upstream
// subscription (hs.c_2), b() is onStart (asks for everything unless overridden), c() is dispose
// (cancels the upstream; one that arrives after it is cancelled at once).
package oj;

import app.streams.Subscriber;
import app.streams.Subscription;
import hs.c_2;
import java.util.concurrent.atomic.AtomicReference;

public abstract class a_2 implements Subscriber {
    private static final Object DISPOSED = new Object();

    public final AtomicReference<Object> W = new AtomicReference<>();

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (W.compareAndSet(null, subscription)) {
            b();
        } else {
            subscription.cancel();
        }
    }

    public void b() {
        ((c_2) W.get()).request(Long.MAX_VALUE);
    }

    public final void c() {
        Object upstream = W.getAndSet(DISPOSED);
        if (upstream instanceof c_2) {
            ((c_2) upstream).cancel();
        }
    }
}
