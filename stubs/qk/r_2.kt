// Stand-in for kotlin.reflect.KProperty (Kotlin stdlib) under R8's name qk.r_2: the real one, by alias.
package qk

typealias r_2 = kotlin.reflect.KProperty<*>
