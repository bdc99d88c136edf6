/*
 * The delay is 2^attempt seconds, capped at 10000 ms, so attempt 3 gives 8000 and attempt 4 gives
 * 10000; backing off is always on.
 */
package app.backoff;

public final class ExponentialBackoffPolicy implements BackoffPolicy {
    @Override
    public final long backoffDurationMillisAt(int attempt) {
        return (long) Math.min(10000L, Math.pow(2.0d, attempt) * 1000);
    }

    @Override
    public final boolean getShouldBackoff() {
        return true;
    }
}
