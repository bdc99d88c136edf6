// Stand-in for navigation-compose's NavGraphBuilder.composable (NavGraphBuilderKt) in its lowered form,
// under the invented name navcompose.ComposeNavKt: adds a composable destination with its route,
// arguments and content (the defaults mask leaves deep links and transitions out).
@file:JvmName("ComposeNavKt")
package navcompose

import androidx.navigation.compose.ComposeNavigator

fun composable(builder: app.core.NavGraphBuilder, route: String, arguments: List<*>?, content: Any?, defaults: Int) {
    val destination = ComposeNavigator.Destination(builder.provider.getNavigator(ComposeNavigator::class.java), content)
    destination.setRouteAndId(route)
    arguments?.forEach { a -> (a as app.core.NamedArgument).let { destination.addArgument(it.name, it.argument) } }
    builder.addDestination(destination)
}
