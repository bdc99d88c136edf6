package app.wallet4

/** A swap route's details as TextOptionLambda hands them to ChatComponents.showRouteDetails: the best route of the swap's quote. */
class RouteDetails(val route: SwapRouteView)
