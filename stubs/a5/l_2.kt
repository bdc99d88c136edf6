// Stand-in for androidx.navigation's NavBackStackEntry under R8's name a5.l_2: the real entry, by alias.
package a5

typealias l_2 = androidx.navigation.NavBackStackEntry
