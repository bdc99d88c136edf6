// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose) under the invented name runtime.Composer;
// the one implementation is z0.n_2.
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
    @Override z0.n_2 startRestartGroup(int key);
    @Override z0.n_2 a0(int key);
    @Override RestartScope endRestartGroup();
    /** end(isNode) under the name the lowered callers use. */
    default void endGroup(boolean isNode) { end(isNode); }
}
