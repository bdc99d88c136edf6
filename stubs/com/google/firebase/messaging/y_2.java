// Stand-in for a helper R8 filed under com.google.firebase.messaging.y_2: the type of
// ReflectiveAccessor's companion field messagingHelper, and the linear tween app.drawable.ObjectHolder
// hands its vectorized animation calls to (duration in nanoseconds; J end velocity, b duration,
// i value at a play time, p velocity at a play time); b0 maps a flag to the extra flags written with it
// (app.core.TypedHolder.writeFlags).
package com.google.firebase.messaging;

import animation.Instant;

public class y_2 {
    public final java.util.HashMap<Integer, Integer> b0 = new java.util.HashMap<>();
    public long durationNanos;

    public long b(Instant initialValue, Instant targetValue, Instant initialVelocity) {
        return durationNanos;
    }

    public Instant i(long playTimeNanos, Instant initialValue, Instant targetValue, Instant initialVelocity) {
        float fraction = durationNanos <= 0 ? 1f : Math.min(1f, Math.max(0f, playTimeNanos / (float) durationNanos));
        float[] values = new float[initialValue.values.length];
        for (int k = 0; k < values.length; k++) {
            values[k] = initialValue.values[k] + (targetValue.values[k] - initialValue.values[k]) * fraction;
        }
        return new Instant(values);
    }

    public Instant p(long playTimeNanos, Instant initialValue, Instant targetValue, Instant initialVelocity) {
        float[] values = new float[initialValue.values.length];
        if (durationNanos > 0 && playTimeNanos < durationNanos) {
            for (int k = 0; k < values.length; k++) {
                values[k] = (targetValue.values[k] - initialValue.values[k]) * 1e9f / durationNanos;
            }
        }
        return new Instant(values);
    }

    public Instant J(Instant initialValue, Instant targetValue, Instant initialVelocity) {
        return p(b(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
