// Stand-in for kotlin.comparisons.ComparisonsKt (Kotlin stdlib) under the name R8 gave it (R8
// merged icon getters into the same class; those belong to the Compose stand-in; z is androidx
// savedstate's ViewTreeSavedStateRegistryOwner.get).
package n7;

public final class d_2 {
    /** The membership section's MonetizationOn icon, built once by its caller (R8 keeps the cache here). */
    public static y1.e_2 b0;
    /** The auto-mirrored back arrow, built once by its caller (app.wallet4.ComposeContentLambda2 19). */
    public static y1.e_2 Y;
    /** Filled.SwapVert (the swap button's icon). */
    public static y1.e_2 B() { return androidx.compose.material.icons.IconsKt.icon("Filled.SwapVert"); }
    private d_2() {
    }

    /** compareValues: nulls first, else natural order. */
    public static int n(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** ViewTreeSavedStateRegistryOwner.get (androidx savedstate): the view tree's owner. */
    public static androidx.savedstate.SavedStateRegistryOwner z(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
