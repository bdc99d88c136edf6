// Stand-in for material-icons' default fill (Color.Black) under the invented name graphics.ColorValues.
package graphics;

public final class ColorValues {
    private ColorValues() {
    }

    public static final long DEFAULT = Color2.BLACK;
}
