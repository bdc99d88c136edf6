// Stand-in for the Jetpack Compose runtime's MutableLongState (snapshot state) under R8's name z0.b1_2
// (f() is getLongValue).
package z0;

public class b1_2 extends v0_2<Long> implements androidx.compose.runtime.MutableLongState {
    public b1_2(long value) { super(value); }
    @Override public long getLongValue() { return getValue().longValue(); }
    @Override public void setLongValue(long v) { setValue(v); }
    /** R8's name of getLongValue. */
    public long f() { return getLongValue(); }
}
