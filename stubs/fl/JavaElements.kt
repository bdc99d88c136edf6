// Stand-ins for kotlin-reflect's Java model under R8's names in fl, read from the real reflection objects: d_2 a Java
// annotation (app.reflect.AnnotationWrapper is one), a0_2 a type parameter, v_2 a method
// (H() = its member, I() = its name, M() = its value parameters), b0_2 a value parameter (d0 = its type), p_2 a
// classifier type (Y = its classifier), n_2 a class: reflect.ReflectJavaClass (joined; I() = its fq name).
package fl

interface d_2

interface a0_2

open class v_2(private val method: java.lang.reflect.Method) {
    fun H(): java.lang.reflect.Member = method

    fun I(): xl.f_2 = xl.f_2(method.name)

    fun M(): ArrayList<b0_2> = method.parameterTypes.mapTo(ArrayList()) { type ->
        b0_2(if (type.isPrimitive) type else p_2(n_2(type)))
    }
}

class b0_2(@JvmField val d0: Any?)

class p_2(@JvmField val Y: Any?)

typealias n_2 = reflect.ReflectJavaClass
