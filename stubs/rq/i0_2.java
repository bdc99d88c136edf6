// Stand-in for RxJava's RxJavaPlugins.onError under R8's name rq.i0_2: an error that can't be
// delivered goes to the current thread's uncaught-exception handler, after its stack trace is printed.
package rq;

public final class i0_2 {
    private i0_2() {
    }

    public static void w(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
