// Stand-ins for kotlin-reflect's deserialization parts under R8's names in jm: j_2 DeserializationComponents (e =
// its annotation and constant loader: b(proto, nameResolver) = a constant or annotation of a proto, j(container,
// proto) = the annotations of an enum entry), c0_2 MemberDeserializer (a = its context), and, under the invented
// name DeserializationContext, the context itself (a = its components, b = its name resolver).
package jm

class j_2(@JvmField val e: Loader) {
    interface Loader {
        fun b(proto: sl.q0_2, nameResolver: ul.e_2): Any?

        fun j(container: Any?, proto: sl.t_2): List<Any?>
    }
}

class DeserializationContext(@JvmField val a: Any?, @JvmField val b: Any?)

class c0_2(@JvmField val a: DeserializationContext)
