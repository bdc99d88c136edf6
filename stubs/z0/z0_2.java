// Stand-in for the Jetpack Compose runtime's MutableFloatState (snapshot state) under R8's name z0.z0_2
// (f = floatValue() = floatValue, h = set floatValue).
package z0;

public class z0_2 extends v0_2<Float> implements androidx.compose.runtime.MutableFloatState, runtime.FloatHolder {
    public z0_2(float value) { super(value); }
    @Override public float getFloatValue() { return getValue().floatValue(); }
    @Override public void setFloatValue(float v) { setValue(v); }
    public float f() { return getFloatValue(); }
    public float floatValue() { return getFloatValue(); }
    public void h(float v) { setFloatValue(v); }
}
