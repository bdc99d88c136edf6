// Stand-in for androidx.compose.ui.node.SemanticsModifierNode (Jetpack Compose) under R8's name j2.t1_2: z() =
// shouldClearDescendantSemantics, z0() = shouldMergeDescendantSemantics, t(config) = applySemantics (its properties
// into the configuration).
package j2;

public interface t1_2 {
    boolean z();

    boolean z0();

    void t(r2.j_2 config);
}
