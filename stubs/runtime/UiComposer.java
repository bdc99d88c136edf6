// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose) under the invented name runtime.UiComposer;
// the one implementation is z0.n_2.
package runtime;

public interface UiComposer extends androidx.compose.runtime.Composer {
    @Override z0.n_2 startRestartGroup(int key);
    @Override z0.n_2 a0(int key);
    @Override RestartScope endRestartGroup();
    /** The compound key hash (getCompoundKeyHash) under the name the files read. */
    default int getKeyHash() { return getCompoundKeyHash(); }
}
