// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose) under the invented name z0.Composer;
// the one implementation is z0.n_2 (endGroup(isNode), as ListItemContent calls it, is runtime.Composer's).
package z0;

public interface Composer extends androidx.compose.runtime.Composer, runtime.Composer {
    @Override z0.n_2 startRestartGroup(int key);
    @Override z0.n_2 a0(int key);
}
