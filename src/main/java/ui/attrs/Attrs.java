/*
 * Holds fifteen fixed int arrays that the static initializer fills once, when the class is first
 * used, for other code to read by field. Each array lists its values in ascending order. Several
 * arrays share values, as noted at each array below.
 */
package ui.attrs;

/**
 * Declared abstract with no abstract members and no constructor shown, so it cannot be made with
 * new, and its only members are static fields.
 */
public abstract class Attrs
{
    /**
     * final fixes each array reference only: the elements stay writable, so a change to an entry
     * is seen by every reader.
     */
    public static final int[] mainAttrs;
    public static final int[] pressedAttrs;
    public static final int[] checkableAttrs;
    public static final int[] checkedAttrs;
    public static final int[] textAttrs;
    public static final int[] viewAttrs;
    public static final int[] dialogAttrs;
    public static final int[] tabAttrs;
    public static final int[] chipAttrs;
    public static final int[] buttonAttrs;
    public static final int[] menuAttrs;
    public static final int[] sliderAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] switchAttrs;
    public static final int[] spinnerAttrs;

    static {
        // The first five values also open switchAttrs, and the last two equal chipAttrs.
        mainAttrs = new int[] {
                16843039,
                16843040,
                16843840,
                2130968656,
                2130968681,
                2130968682,
                2130968683,
                2130968684,
                2130968685,
                2130968687,
                2130968688,
                2130968689,
                2130968690,
                2130969129,
                2130969338,
                2130969339,
                2130969340,
                2130969476,
                2130969478,
                2130969479,
                2130969483,
                2130969560,
                2130969568,
                2130969572,
        };
        pressedAttrs = new int[] { 2130968737 };
        checkableAttrs = new int[] { 2130968679, 2130968680 };
        // Holds only the first value of checkableAttrs.
        checkedAttrs = new int[] { 2130968679 };
        textAttrs = new int[] { 16843296, 16843916, 2130968965, 2130969586, 2130969587, 2130969588, 2130969589 };
        // Holds the two chipAttrs values near its end, followed by three values of its own.
        viewAttrs = new int[] {
                16842964,
                16843191,
                16843192,
                16843193,
                16843194,
                16843237,
                2130968656,
                2130968657,
                2130968896,
                2130969013,
                2130969160,
                2130969162,
                2130969163,
                2130969164,
                2130969166,
                2130969167,
                2130969542,
                2130969560,
                2130969568,
                2130969626,
                2130969627,
                2130969776,
        };
        dialogAttrs = new int[] { 16843015, 2130968717, 2130968719, 2130968721, 2130968722, 2130968727, 2130968738, 2130968753, 2130969031, 2130969038, 2130969815 };
        // Both values also appear in dialogAttrs, as its sixth and last entries.
        tabAttrs = new int[] { 2130968727, 2130969815 };
        chipAttrs = new int[] { 2130969560, 2130969568 };
        buttonAttrs = new int[] { 16843958, 16844159, 2130969312 };
        // Shares its last two values with buttonAttrs and its first with spinnerAttrs.
        menuAttrs = new int[] { 16842804, 16844159, 2130969312 };
        sliderAttrs = new int[] { 2130968686 };
        // Runs through consecutive values from 2130968891 to 2130968901, skipping only 2130968896,
        // which appears in viewAttrs.
        toolbarAttrs = new int[] {
                2130968891,
                2130968892,
                2130968893,
                2130968894,
                2130968895,
                2130968897,
                2130968898,
                2130968899,
                2130968900,
                2130968901,
        };
        switchAttrs = new int[] {
                16843039,
                16843040,
                16843840,
                2130968656,
                2130968681,
                2130968890,
                2130969560,
                2130969568,
        };
        spinnerAttrs = new int[] { 16842804, 2130969027, 2130969028 };
    }
}
