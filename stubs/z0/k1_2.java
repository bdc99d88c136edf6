// Stand-in for the Jetpack Compose runtime's RecomposeScopeImpl under R8's name z0.k1_2; d holds
// the restart lambda (the stand-in runs the whole composition again, so it is not called).
package z0;

public class k1_2 implements androidx.compose.runtime.ScopeUpdateScope {
    public Object d;
    @Override public void updateScope(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) { d = block; }
}
