// Stand-in for androidx.navigation's NavOptions under R8's name a5.r0: the real options, by alias.
package a5

typealias r0 = androidx.navigation.NavOptions
