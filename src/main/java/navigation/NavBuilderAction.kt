package navigation

/** The navigation callbacks of the merged app.navigation.NavRouteHandler (kind 14: the bottom tabs' options) under the name DispatchAction uses. */
typealias NavBuilderAction = app.navigation.NavRouteHandler
