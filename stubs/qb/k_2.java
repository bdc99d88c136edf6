// Stand-in for an R8-outlined rethrow helper under R8's name qb.k_2 (TraceCompat/HandlerCompat's
// handling of a checked cause from a reflective call): l(cause) wraps it in a RuntimeException.
package qb;

public final class k_2 {
    private k_2() {
    }

    public static void l(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
