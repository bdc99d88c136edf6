// Stand-in for an RxJava disposable container (CompositeDisposable) under the invented name app.rx.RxHost:
// the subscriptions a screen holds (add), disposed together (dispose; app.holder.CloseUtils.close).
package app.rx

class RxHost {
    private val subscriptions = mutableListOf<AutoCloseable>()

    @Synchronized fun add(subscription: AutoCloseable) { subscriptions += subscription }

    @Synchronized fun dispose() {
        subscriptions.forEach { it.close() }
        subscriptions.clear()
    }
}
