// Stand-in for a Kotlin lambda of the Scarlet lifecycle internals under the invented name the files
// use: (a, b) -> a is the same object as b.
package app.rx;

public final class DefaultMatcher implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final DefaultMatcher INSTANCE = new DefaultMatcher();

    private DefaultMatcher() {
    }

    @Override
    public Object invoke(Object a, Object b) {
        return a == b;
    }
}
