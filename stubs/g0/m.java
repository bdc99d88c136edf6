// Stand-in for Jetpack Compose foundation's pager measure policy under R8's name g0.m: built from the
// pager's nine inputs; the stand-in renderer measures nothing, so invoking it gives Unit.
package g0;

public class m implements kk.p_2 {
    public final Object[] inputs;

    public m(w_2 state, d0.u0_2 contentPadding, qk.p_2 itemProvider, c_2 pageCount, d0.i_2 pageSize, d0.g_2 snapPosition,
             kotlinx.coroutines.CoroutineScope scope, s1.u_2 graphicsContext, h0.e0_2 nestedScroll) {
        this.inputs = new Object[]{state, contentPadding, itemProvider, pageCount, pageSize, snapPosition, scope, graphicsContext, nestedScroll};
    }

    @Override
    public Object invoke(Object scope, Object constraints) { return kotlin.Unit.INSTANCE; }
}
