// Stand-in for kotlin.reflect.KProperty (Kotlin stdlib) under the name the files use: the
// delegated property that a property delegate's getValue/setValue receives
// (ObservableStateFlow.readTracked/writeTracked), known by its name.
package qk;

public final class FlowSignal {
    public final String name;

    public FlowSignal(String name) {
        this.name = name;
    }
}
