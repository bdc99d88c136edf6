// Stand-in for Scarlet's connection event OnRetry (a retry timer fired) under R8's name ng.g_2: its one value a.
package ng;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
