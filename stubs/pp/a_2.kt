// Stand-in for Koin's KClass extensions under R8's name pp.a_2: a(kclass) = getFullName.
package pp

import org.koin.ext.getFullName

object a_2 {
    @JvmStatic
    fun a(kclass: kotlin.reflect.KClass<*>): String = kclass.getFullName()
}
