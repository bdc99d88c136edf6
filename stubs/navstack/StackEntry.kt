// Stand-in for androidx.navigation's NavBackStackEntry under the invented name navstack.StackEntry: the real entry, by alias.
package navstack

typealias StackEntry = androidx.navigation.NavBackStackEntry
