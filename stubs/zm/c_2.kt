// Stand-in for kotlin.time.DurationUnit (Kotlin stdlib) under R8's name zm.c_2: the real one, by alias.
package zm

typealias c_2 = kotlin.time.DurationUnit
