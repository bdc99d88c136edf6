// Stand-in for a Compose geometry constant holder (Jetpack Compose ui-geometry) under R8's name q0.o0_2:
// a = its one shared instance, as R8 names an object's INSTANCE.
package q0;

public final class o0_2 {
    public static final o0_2 a = new o0_2();

    private o0_2() { }
}
