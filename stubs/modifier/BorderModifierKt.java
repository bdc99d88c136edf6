// Stand-in for Guava's CollectPreconditions.checkNonnegative under the invented name
// modifier.BorderModifierKt.trace: a negative value is refused with the value's name.
package modifier;

public final class BorderModifierKt {
    private BorderModifierKt() {
    }

    public static int trace(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
