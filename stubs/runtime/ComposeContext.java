// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose) under the invented name runtime.ComposeContext.
package runtime;

public interface ComposeContext extends androidx.compose.runtime.Composer {
    @Override z0.n_2 startRestartGroup(int key);
    @Override z0.n_2 a0(int key);
    /** Skips the group's content (skipToGroupEnd). */
    default void skip() { skipToGroupEnd(); }
}
