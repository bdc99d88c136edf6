// Stand-in for the Jetpack Compose runtime's MutableIntState (snapshot state) under R8's name z0.a1_2.
package z0;

public class a1_2 extends v0_2<Integer> implements androidx.compose.runtime.MutableIntState, runtime.MemberCountState, app.runtime.MemberCountState {
    public a1_2(int value) { super(value); }
    @Override public int getIntValue() { return getValue().intValue(); }
    @Override public void setIntValue(int v) { setValue(v); }
    /** R8's name of the int setter (app.callbacks.CallbackHandler 2). */
    public void h(Integer v) { setIntValue(v); }
    /** R8's name of the int getter (app.chart.DragHandler). */
    public int f() { return getIntValue(); }
}
