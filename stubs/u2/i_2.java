// Stand-in for androidx.compose.ui.text's range helpers (AnnotatedStringKt) under R8's name u2.i_2:
// b(lStart, lEnd, rStart, rEnd) = whether the two ranges intersect (they overlap, or one collapsed
// range lies inside the other).
package u2;

public final class i_2 {
    private i_2() { }

    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || inside(lStart, lEnd, rStart, rEnd) || inside(rStart, rEnd, lStart, lEnd);
    }

    private static boolean inside(int baseStart, int baseEnd, int start, int end) {
        return baseStart <= start && end <= baseEnd && (baseEnd != end || (start == end) == (baseStart == baseEnd));
    }
}
