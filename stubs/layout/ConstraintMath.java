// Stand-in for Compose's Constraints (getMaxWidth/getMaxHeight) under the invented name layout.ConstraintMath:
// the stand-in renderer measures nothing, so packed constraints here keep the maximum width in the high and
// the maximum height in the low 32 bits (Integer.MAX_VALUE = unbounded).
package layout;

public final class ConstraintMath {
    private ConstraintMath() {
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }
}
