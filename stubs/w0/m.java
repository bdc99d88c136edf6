// Stand-in for a Jetpack Compose snapshot state under R8's name w0.m: a(state, value) writes value.
package w0;

public class m {
    public float value;

    public static void a(m state, Object value) {
        state.value = ((Number) value).floatValue();
    }
}
