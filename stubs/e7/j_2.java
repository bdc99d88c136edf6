// Stand-in for androidx.core's view-tree parent lookup (ViewTree.getParentOrViewTreeDisjointParent)
// under R8's name e7.j_2: i(view) = the view's parent (null when detached).
package e7;

public final class j_2 {
    /** Filled.Cloud, built once by its caller (app.compose.screens.WalletComposableLambda 22; R8 keeps the cache here). */
    public static y1.e_2 a;

    private j_2() {
    }

    public static android.view.ViewParent i(android.view.View view) {
        return view.getParent();
    }

    /** A Material icon getter R8 put here: j = Filled.ChevronRight (a row's trailing arrow). */
    public static y1.e_2 j() { return androidx.compose.material.icons.IconsKt.icon("Filled.ChevronRight"); }
}
