// Stand-in for Koin's StringQualifier under R8's name lp.a_2 (the real one is a final data class): a
// qualifier by its string value.
package lp

import org.koin.core.qualifier.Qualifier

data class a_2(override val value: String) : Qualifier {
    override fun toString(): String = value
}
