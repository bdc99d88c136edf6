// Stand-in for the Jetpack Compose foundation precondition helper under R8's name e0.a_2:
// a(message) throws IllegalArgumentException.
package e0;

public final class a_2 {
    private a_2() { }
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
