// Stand-in for a class that R8 merged under the name tg.h_2: o() = a material-icons getter (Jetpack Compose
// material-icons: Icons.AutoMirrored.Filled.Chat, the chat's plain mode); b(...) = navigation-compose's
// NavHost(navController, startDestination, modifier, contentAlignment, enter, exit, popEnter, popExit,
// builder), handed on to the stand-in's NavHost (which shows no transitions).
package tg;

public final class h_2 {
    private h_2() { }
    public static y1.e_2 o() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Chat"); }

    @SuppressWarnings("unchecked")
    public static void b(androidx.navigation.NavHostController navController, String startDestination, androidx.compose.ui.Modifier modifier,
                         androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function1 enter, kotlin.jvm.functions.Function1 exit,
                         kotlin.jvm.functions.Function1 popEnter, kotlin.jvm.functions.Function1 popExit, kotlin.jvm.functions.Function1 builder,
                         z0.n_2 composer, int changed) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, modifier, null, builder);
    }
}
