// Stand-in for kotlin.ranges.IntRange (Kotlin stdlib) under R8's name pk.g_2: the real class, by alias.
package pk

typealias g_2 = IntRange
