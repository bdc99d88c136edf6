// Stand-ins for kotlin-reflect's Java reflection types (ReflectJavaType and kin) under invented names in typeinfo: a supplier of
// a java.lang.reflect.Type, TypeUnwrapper (a type as the Java type it stands for: a class, a type variable, a wildcard or a
// parameterized type), holders of a type variable, a class and a wildcard with the Java types made from them, and a type
// parameter's upper bounds (TypeParameterHolder.descriptor.upperBounds, each a TypeParameterAdapter).
package typeinfo

import java.lang.reflect.Type

fun interface TypeSupplier {
    fun type(): Type
}

class JavaTypeRef(@JvmField val reflectType: Type)

object TypeUnwrapper {
    @JvmStatic fun unwrap(type: Type): JavaTypeRef = JavaTypeRef(type)
}

class TypeParameterWrapper(@JvmField val variable: java.lang.reflect.TypeVariable<*>)
class TypeWrapperAdapter(@JvmField val wrapper: TypeParameterWrapper)

class ClassTypeHolder(@JvmField val klass: Class<*>)
class ClassTypeAdapter(@JvmField val holder: ClassTypeHolder)

class WildcardHolder(@JvmField val wildcard: java.lang.reflect.WildcardType)
class WildcardAdapter(@JvmField val holder: WildcardHolder)

class TypeParameterHolder(@JvmField val descriptor: Descriptor) {
    class Descriptor(@JvmField val upperBounds: List<Any?>)
}

class TypeParameterAdapter(@JvmField val bound: Any?, @JvmField val container: Any?)
