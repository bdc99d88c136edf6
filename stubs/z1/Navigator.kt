// Stand-in name for androidx.navigation's NavController (the real class, from the navigation AAR)
// under the invented name z1.Navigator that the account settings page's lowered code uses.
package z1

typealias Navigator = androidx.navigation.NavController
