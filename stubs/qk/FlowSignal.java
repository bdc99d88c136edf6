// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (Kotlin stdlib) under the name the
// files use: the unused marker parameter of synthetic methods.
package qk;

public final class FlowSignal {
    private FlowSignal() {
    }
}
