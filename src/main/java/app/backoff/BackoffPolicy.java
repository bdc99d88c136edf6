/*
 * Gives a retry delay in milliseconds for each attempt, and whether to delay at all.
 */
package app.backoff;

public interface BackoffPolicy {
    long backoffDurationMillisAt(int attempt);

    boolean getShouldBackoff();
}
