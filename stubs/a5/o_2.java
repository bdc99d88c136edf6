// Stand-in for a report that R8 outlined from Compose ui (a message built from a prefix, a value and
// a suffix, logged; the caller goes on) under R8's name a5.o_2.
package a5;

public final class o_2 {
    private o_2() { }
    public static void o(String prefix, Object a, String middle, Object b) {
        android.util.Log.e("Compose", prefix + a + middle + b);
    }

    public static void n(String prefix, Object value, String suffix) {
        android.util.Log.e("Compose", prefix + value + suffix);
    }
}
