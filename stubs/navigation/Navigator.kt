// Stand-in for androidx.navigation's NavController under the invented name navigation.Navigator:
// navigate(route) with the app's options builder (a Function1 on app.core.NavOptionsBuilder).
// a5.o0_2, the real NavHostController, implements it.
package navigation

interface Navigator {
    fun navigate(route: String, options: app.functions.Function1)
}
