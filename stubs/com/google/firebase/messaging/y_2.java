// Stand-in for a helper R8 filed under com.google.firebase.messaging.y_2: the type of
// ReflectiveAccessor's companion field messagingHelper, and the linear tween app.drawable.ObjectHolder
// hands its vectorized animation calls to (duration in nanoseconds; J end velocity, b duration,
// i value at a play time, p velocity at a play time); b0 maps a flag to the extra flags written with it
// (app.core.TypedHolder.writeFlags). R8 merged kotlin-reflect's MethodAnnotationVisitor here: built over a
// member visitor (o0.k_2: its loader W, its map Y) and a method's signature (ql.o_2), visitAnnotation and
// x(index, classId, source) = visitParameterAnnotation load an annotation into the method's list or its
// parameter's (signature@index, kept in Y at once), j() = visitEnd keeps the method's list in Y when not empty.
package com.google.firebase.messaging;

import animation.Instant;

public class y_2 {
    public final java.util.HashMap<Integer, Integer> b0 = new java.util.HashMap<>();
    public long durationNanos;
    private final o0.k_2 memberVisitor;
    private final ql.o_2 signature;
    private final java.util.ArrayList<Object> annotations = new java.util.ArrayList<>();

    public y_2() {
        this(null, null);
    }

    public y_2(o0.k_2 memberVisitor, ql.o_2 signature) {
        this.memberVisitor = memberVisitor;
        this.signature = signature;
    }

    public pb.o_2.Loaded visitAnnotation(Object classId, Object source) {
        return ((pb.o_2) memberVisitor.W).z(classId, source, annotations);
    }

    @SuppressWarnings("unchecked")
    public pb.o_2.Loaded x(int index, Object classId, Object source) {
        java.util.Map<Object, Object> bySignature = (java.util.Map<Object, Object>) memberVisitor.Y;
        ql.o_2 parameterSignature = new ql.o_2(signature.a + "@" + index);
        java.util.List<Object> list = (java.util.List<Object>) bySignature.get(parameterSignature);
        if (list == null) {
            list = new java.util.ArrayList<>();
            bySignature.put(parameterSignature, list);
        }
        return ((pb.o_2) memberVisitor.W).z(classId, source, list);
    }

    @SuppressWarnings("unchecked")
    public void j() {
        if (!annotations.isEmpty()) {
            ((java.util.Map<Object, Object>) memberVisitor.Y).put(signature, annotations);
        }
    }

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
