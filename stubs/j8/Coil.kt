// Stand-ins under R8's names in j8: f0_2 Jackson's Annotations (a the annotation of a class, size how many),
// g_2 a Coil request, g0_2 a holder of the interceptor chain (a0, whose n0 proceeds with a request).
package j8

interface f0_2 {
    fun a(c: Class<*>): Annotation?
    fun size(): Int
}

class g_2(@JvmField val data: Any?)

class g0_2(@JvmField val a0: Chain) {
    fun interface Chain {
        fun n0(request: g_2): Any?
    }
}
