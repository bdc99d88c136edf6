// Stand-in for androidx.navigation's Navigator.Name annotation under R8's name a5.b1_2: the real annotation, by alias.
package a5

typealias b1_2 = androidx.navigation.Navigator.Name
