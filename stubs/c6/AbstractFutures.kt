// Stand-in for androidx.concurrent's AbstractResolvableFuture internals under R8's names (the types
// the atomic helper in app.json.codec.AppUtils names): c6.i_2 the future (value, listeners, waiters),
// c6.h_2 a waiting thread, c6.d_2 a listener.
package c6

abstract class i_2 {
    @Volatile @JvmField var value: Any? = null
    @Volatile @JvmField var listeners: d_2? = null
    @Volatile @JvmField var waiters: h_2? = null
}

class h_2(@Volatile @JvmField var thread: Thread? = Thread.currentThread()) {
    @Volatile @JvmField var next: h_2? = null
}

class d_2(@JvmField val task: Runnable?, @JvmField val executor: java.util.concurrent.Executor?) {
    @JvmField var next: d_2? = null
}
