// Stand-in for a Kotlin lambda of the Scarlet lifecycle internals under the invented name the files
// use: (a, b) -> a equals b.
package app.rx;

public final class EqualsMatcher implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final EqualsMatcher INSTANCE = new EqualsMatcher();

    private EqualsMatcher() {
    }

    @Override
    public Object invoke(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
