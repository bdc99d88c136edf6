// Stand-in for Dagger's argument check (checkNonnegative of DaggerCollections) under the invented name wn.Checks:
// a negative value fails with its name.
package wn;

public final class Checks {
    private Checks() {
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
