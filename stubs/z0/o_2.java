// Stand-in for the Jetpack Compose runtime's composeImmediateRuntimeError under R8's name z0.o_2: d(message) throws.
package z0;

public final class o_2 {
    private o_2() { }
    public static void d(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
