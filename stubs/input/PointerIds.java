// Stand-in for Jetpack Compose ui's PointerId (a value class over a long) under the invented name
// input.PointerIds: equal compares two ids.
package input;

public final class PointerIds {
    private PointerIds() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
