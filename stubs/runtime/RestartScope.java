// Stand-in for the Jetpack Compose runtime's RecomposeScopeImpl (the ScopeUpdateScope that
// Composer.endRestartGroup returns) under the invented name runtime.RestartScope: block is the lambda
// that recomposes the scope. The stand-in builds its tree afresh on every pass and returns no scope.
package runtime;

public class RestartScope extends RecomposeScope implements androidx.compose.runtime.ScopeUpdateScope {
    public Object block;
    @Override public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) { this.block = block; }
}
