// Stand-in for the Jetpack Compose runtime's snapshot MutableState (SnapshotMutableStateImpl) under
// R8's name z0.v0_2: a value whose write runs the live compositions again.
package z0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class v0_2<T> implements androidx.compose.runtime.MutableState<T>, d1_2<T>, e2_2<T>, z0.MutableState<T>,
        runtime.MutableState<T>, composer.MutableState<T>, runtime.MutableValue<T>, runtime.ReadableState<T>, z0.ReadableState<T>, runtime.ObservableState<T>, z0.StateSink<T>, z0.State<T>, runtime.StateHolder<T>, runtime.ValueState<T>, runtime.StateValue<T>, runtime.ObservableValue<T> {
    /**
     * One volatile field serves all snapshots in this stub, unlike Compose, which keeps a record
     * per snapshot so that an unapplied snapshot's write stays hidden elsewhere.
     */
    private volatile T value;
    private final SnapshotMutationPolicy<T> policy;

    public v0_2(T value, SnapshotMutationPolicy<T> policy) { this.value = value; this.policy = policy; }
    public v0_2(T value) { this(value, androidx.compose.runtime.RuntimeKt.structuralEqualityPolicy()); }

    @Override public T getValue() { return value; }
    @Override public void setValue(T v) {
        T old = value;
        value = v;
        if (policy == null || !policy.equivalent(old, v)) composestub.Recomposer.INSTANCE.stateChanged();
    }
    @Override public T component1() { return value; }
    @Override public Function1<T, Unit> component2() { return v -> { setValue(v); return Unit.INSTANCE; }; }


    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
