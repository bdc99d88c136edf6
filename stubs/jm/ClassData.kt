// Stand-ins for kotlin-reflect's ClassDataFinder (f_2: o finds a class's data by id) and ClassData (e_2: a = its
// name resolver, b = its class proto, c = its metadata version, d = its source element) under R8's names in jm; g_2 is
// ClassDeserializer.ClassKey (a = the class id, b = its data when the caller has it; keys are equal by class id).
package jm

interface f_2 {
    fun o(classId: xl.b_2): e_2?
}

class e_2(@JvmField val a: ul.e_2, @JvmField val b: modules.ClassProto, @JvmField val c: Any?, @JvmField val d: Any?)

class g_2(@JvmField val a: xl.b_2, @JvmField val b: e_2?) {
    override fun equals(other: Any?) = other is g_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
