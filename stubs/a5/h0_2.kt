// Stand-in for androidx.navigation's NavDestination under R8's name a5.h0_2: the real destination, by alias.
package a5

typealias h0_2 = androidx.navigation.NavDestination
