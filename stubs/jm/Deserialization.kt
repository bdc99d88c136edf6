// Stand-ins for kotlin-reflect's deserialization parts under R8's names in jm: j_2 DeserializationComponents (e =
// its annotation and constant loader: b(proto, nameResolver) = a constant or annotation of a proto, j(container,
// proto) = the annotations of an enum entry; d = its class data finder, f = its package fragment provider, k = its
// fictitious class factories), h_2 ClassDeserializer (a = its components; a(classId, data) = deserializeClass, each
// class made once by MultiTaskFunction case 1; c = the class ids it never deserializes), c0_2 MemberDeserializer (a =
// its context), and, under the invented name DeserializationContext (R8's h9.i_2), the context itself (a = its
// components, b = its name resolver).
package jm

class j_2(
    @JvmField val e: Loader,
    @JvmField val d: f_2,
    @JvmField val f: zk.c0_2,
    @JvmField val k: Iterable<bl.c_2>,
) {
    interface Loader {
        fun b(proto: sl.q0_2, nameResolver: ul.e_2): Any?

        fun j(container: Any?, proto: sl.t_2): List<Any?>
    }
}

class h_2(@JvmField val a: j_2) {
    private val classes = HashMap<g_2, Any?>()

    fun a(classId: xl.b_2, classData: e_2?): Any? {
        val key = g_2(classId, classData)
        return classes[key] ?: create(key).also { if (it != null) classes[key] = it }
    }

    /** createClass: the first commit's lambda (MultiTaskFunction case 1) reads the class from its key. */
    private fun create(key: g_2): Any? = app.dispatch2.MultiTaskFunction(1, this).invoke(key)

    companion object {
        /** BLACK_LIST: kotlin.Cloneable's class id, made by a class factory and never read from class data. */
        @JvmField
        val c: Set<xl.b_2> = setOf(xl.b_2(app.classid.PackageName("kotlin"), app.classid.Name("Cloneable")))
    }
}

class DeserializationContext(@JvmField val a: Any?, @JvmField val b: Any?) {
    /** components.createContext's form: the package or class it is for, its type and requirement tables, metadata. */
    constructor(
        components: j_2, nameResolver: ul.e_2, containingDeclaration: Any?, typeTable: p.y0_2, requirements: ul.f_2,
        metadataVersion: Any?, containerSource: Any?, parentTypeDeserializer: Any?, typeParameters: List<*>,
    ) : this(components, nameResolver)
}

class c0_2(@JvmField val a: DeserializationContext)
