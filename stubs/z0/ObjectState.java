// The Compose stand-in's snapshot state (z0.v0_2) as the invented names that take no type argument
// (app.runtime.MutableValue, app.runtime.StateHolder) see it: mutableStateOf makes these.
package z0;

import androidx.compose.runtime.SnapshotMutationPolicy;

public class ObjectState extends v0_2<Object> implements app.runtime.StateHolder {
    public ObjectState(Object value, SnapshotMutationPolicy<Object> policy) { super(value, policy); }
    public ObjectState(Object value) { super(value); }
}
