// Stand-in for a Compose animation internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a vectorized animation spec (end velocity, duration, value and velocity at a play time; isEnabled = infinite).
package animation;

public interface Mapper {
    Instant joinInstants(Instant initialValue, Instant targetValue, Instant initialVelocity);

    long durationBetween(Instant initialValue, Instant targetValue, Instant initialVelocity);

    Instant joinInstantsAt(long playTimeNanos, Instant initialValue, Instant targetValue, Instant initialVelocity);

    Instant joinInstantsLater(long playTimeNanos, Instant initialValue, Instant targetValue, Instant initialVelocity);

    boolean isEnabled();
}
