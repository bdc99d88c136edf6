// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt (Jetpack Compose) under R8's
// name rq.f_2: a(onDismissRequest, properties, content, composer, flags...) = Dialog;
// b(modifier, content, composer, flags) = a Box around the content.
package rq;

public final class f_2 {
    private f_2() { }
    public static void a(Object... a) { composestub.Lowered.call("dialog", -1, -1, a); }
    public static void b(Object... a) { composestub.Lowered.call("box", -1, 0, a); }
    /** Material icon getters that R8 put here: i = AutoMirrored.Filled.ArrowBack, j = Filled.Error, l = Filled.Notifications, m = AutoMirrored.Filled.TrendingUp. */
    public static y1.e_2 i() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.ArrowBack"); }
    public static y1.e_2 j() { return androidx.compose.material.icons.IconsKt.icon("Filled.Error"); }
    public static y1.e_2 l() { return androidx.compose.material.icons.IconsKt.icon("Filled.Notifications"); }
    public static y1.e_2 m() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.TrendingUp"); }
}
