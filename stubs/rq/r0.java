// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name rq.r0: A() = Icons.Filled.PhoneIphone (the chat's screen assistant mode).
// t(minW, maxW, minH, maxH) = Compose ui-unit's Constraints(...), packed as g3.a_2 keeps them.
// a(dialogNavigator, composer, changed) = navigation-compose's DialogHost.
package rq;

public final class r0 {
    private r0() { }
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed as g3.a_2 reads it. */
    public static long t(int minWidth, int maxWidth, int minHeight, int maxHeight) { return g3.a_2.pack(minWidth, maxWidth, minHeight, maxHeight); }
    /** navigation-compose's DialogHost(dialogNavigator): each dialog entry on the navigator's back stack shows its destination's content (am.a_2 kind 1 runs it with the entry). */
    public static void a(app.navigation.ui.DialogNavigator navigator, z0.n_2 composer, int changed) {
        if (navigator == null) return;
        for (Object item : (java.util.List<?>) navigator.b().backStack.getValue()) {
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) item;
            new am.a_2(1, entry.getDestination(), entry).invoke(composer, 0);
        }
    }
    public static y1.e_2 A() { return androidx.compose.material.icons.IconsKt.icon("Filled.PhoneIphone"); }
}
