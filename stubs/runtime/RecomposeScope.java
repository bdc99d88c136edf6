// Stand-in for the Jetpack Compose runtime's RecomposeScopeImpl under the invented name
// runtime.RecomposeScope: updateBlock is the lambda that recomposes the scope (runtime.RestartScope extends it).
package runtime;

public abstract class RecomposeScope {
    public Object updateBlock;
}
