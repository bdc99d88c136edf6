// Stand-in for Jetpack Compose foundation's PagerState under R8's name g0.w_2 (the pager that
// AppHelpers.layoutPagerContent lays out): the stand-in PagerState i0.d_2, with the modifiers the
// pager chains (k remeasurement, l await-layout, m.i nested scroll; none changes the stand-in tree),
// its beyond-bounds info (n), interaction source (f) and prefetch state (o).
package g0;

public class w_2 extends i0.d_2 {
    public final l1.o_2 k = l1.o_2.a;
    public final l1.o_2 l = l1.o_2.a;
    public final Modifiers m = new Modifiers();
    public final Object n = null;
    public final Object f = null;
    public final Object o = null;

    /** PagerState.Saver (rememberSaveable's saver; the stand-in saves nothing). */
    public static final Object w = new Object();

    public w_2(int currentPage, kotlin.jvm.functions.Function0<Integer> pageCount) { super(currentPage, pageCount); }

    public static final class Modifiers {
        public final l1.o_2 i = l1.o_2.a;
    }
}
