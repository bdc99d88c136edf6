// Stand-in for Scarlet's connection event OnLifecycle.Terminate (the lifecycle's stream ended) under R8's name ng.e_2: its one value a.
package ng;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
