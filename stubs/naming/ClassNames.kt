// Stand-in for Koin's KClass.getFullName under the invented name naming.ClassNames: a class's full (Java) name.
package naming

object ClassNames {
    @JvmStatic
    fun fullName(type: kotlin.reflect.KClass<*>): String = type.java.name
}
