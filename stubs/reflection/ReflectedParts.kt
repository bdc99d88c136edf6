// Stand-ins for kotlin-reflect's type parts under the invented names in reflection (TaskLambda kind
// 8): a Kotlin type (ReflectedType), a class with its Java class (ReflectedClass), and the Java class
// of a class descriptor (ReflectionUtils).
package reflection

class ReflectedType(@JvmField val type: Any?) {
    override fun toString() = type.toString()
}

class ReflectedClass(@JvmField val jClass: Class<*>)

object ReflectionUtils {
    @JvmStatic fun toJavaClass(entry: model.ClassEntry): Class<*>? = entry.jClass
}
