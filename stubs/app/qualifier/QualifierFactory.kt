// Stand-in for Koin's qualifier factory (named) under R8's name app.qualifier.QualifierFactory:
// hands on to the real org.koin.core.qualifier.named.
package app.qualifier

import org.koin.core.qualifier.Qualifier

object QualifierFactory {
    @JvmStatic
    fun <E : Enum<E>> named(tag: E): Qualifier = org.koin.core.qualifier.named(tag)
}
