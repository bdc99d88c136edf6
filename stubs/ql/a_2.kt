// Stand-in for kotlin-reflect's AnnotationsContainerWithConstants under R8's name ql.a_2: a class's member
// annotations, property constants and annotation parameter defaults, each by member signature (ql.o_2).
package ql

class a_2(
    @JvmField val a: Map<Any?, Any?>,
    @JvmField val b: Map<Any?, Any?>,
    @JvmField val c: Map<Any?, Any?>,
)
