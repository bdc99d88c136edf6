// Stand-in for outlined throw helpers that R8 filed under kn.g_2: h(message) is a failed not-null
// check, a() a value of type Nothing that was reached.
package kn;

public final class g_2 {
    private g_2() {}

    public static void h(String message) {
        throw new NullPointerException(message);
    }

    public static void a() {
        throw new kotlin.KotlinNothingValueException();
    }
}
