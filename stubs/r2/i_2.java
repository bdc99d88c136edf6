// Stand-in for Jetpack Compose ui's SemanticsActions under R8's name r2.i_2: the paging actions' keys
// (x = PageUp, z = PageDown, y = PageLeft, A = PageRight).
package r2;

import semantics.SemanticsKey;

public final class i_2 {
    private i_2() { }
    public static final SemanticsKey x = new SemanticsKey("PageUp");
    public static final SemanticsKey z = new SemanticsKey("PageDown");
    public static final SemanticsKey y = new SemanticsKey("PageLeft");
    public static final SemanticsKey A = new SemanticsKey("PageRight");
}
