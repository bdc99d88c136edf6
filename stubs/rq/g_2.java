// Stand-in for androidx.compose.material3.MaterialTheme (Jetpack Compose) under R8's name rq.g_2:
// j(composer) = MaterialTheme.colorScheme; Z = the cached Filled.OpenInNew icon (R8 put the icon's lazy field here).
package rq;

public final class g_2 {
    public static y1.e_2 Z;
    private g_2() { }
    /** Filled.South (the asset detail's falling-price arrow). */
    public static y1.e_2 g() { return androidx.compose.material.icons.IconsKt.icon("Filled.South"); }
    public static v0.b1_2 j(androidx.compose.runtime.Composer composer) {
        return (v0.b1_2) composer.l(androidx.compose.material3.Material3Kt.LocalColorScheme);
    }
}
