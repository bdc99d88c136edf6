// navigation-common's NavDestination and NavGraph under R8's names app.core.h0_2 and k0_2: the served classes.
package app.core

typealias h0_2 = androidx.navigation.NavDestination
typealias k0_2 = androidx.navigation.NavGraph
