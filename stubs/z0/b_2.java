// Stand-in for Jetpack Compose runtime helpers under R8's name z0.b_2: Updater.set (q),
// updateChangedFlags (t), mutableStateOf (m), rememberUpdatedState (p), derivedStateOf (i),
// collectAsState (f), CompositionLocalProvider (a, b).
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import composestub.Composition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() { }

    /** Updater.set: applies a node setter (j2.i_2) to the node being built. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(Object value, Function2 setter, Composer composer) {
        // Runs the setter on every call; Compose's Updater.set runs it only when inserting or when
        // the value differs from the remembered one.
        setter.invoke(composer.getComposition().currentNode(), value);
    }
    /**
     * Gives the flags back unchanged, unlike Compose, which rewrites some of their bits.
     */
    public static int t(int flags) { return flags; }
    public static int updateChangedFlags(int flags) { return flags; }

    public static v0_2 m(Object value) { return new ObjectState(value); }
    public static v0_2 m(Object value, SnapshotMutationPolicy policy) { return new ObjectState(value, policy); }

    @SuppressWarnings("unchecked")
    public static v0_2 p(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        v0_2<Object> state;
        if (slot instanceof v0_2) { state = (v0_2<Object>) slot; } else { state = new ObjectState(value); composer.updateRememberedValue(state); }
        state.setValue(value);
        return state;
    }

    /**
     * The mutation policy is ignored here, while Compose's derivedStateOf uses it to decide
     * whether a new result counts as a change.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b0_2 i(Function0 calculation, SnapshotMutationPolicy policy) { return new composestub.DerivedState(calculation); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b0_2 i(Function0 calculation) { return new composestub.DerivedState(calculation); }

    /** collectAsState of a StateFlow */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static v0_2 f(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return composestub.Effects.collect(flow, flow.getValue(), composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        Composition c = composer.getComposition();
        java.util.HashMap<Object, Object> m = new java.util.HashMap<>();
        for (ProvidedValue v : values) m.put(v.compositionLocal, v.value);
        c.provide(m);
        try { content.invoke(composer, 0); } finally { c.unprovide(); }
    }
    @SuppressWarnings("rawtypes")
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        b(new ProvidedValue[] {value}, content, composer, changed);
    }
}
