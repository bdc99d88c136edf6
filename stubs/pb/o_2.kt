// Stand-in for kotlin-reflect's binary-class annotation loader under R8's name pb.o_2: z(classId, source,
// result) = loadAnnotationIfNotSpecial: adds one loaded annotation (its class id and source) to result and
// returns it as the visitor that records its arguments (visit(name, value)).
package pb

open class o_2 {
    fun z(classId: Any?, source: Any?, result: MutableList<Any?>): Loaded? {
        val loaded = Loaded(classId, source)
        result.add(loaded)
        return loaded
    }

    class Loaded(@JvmField val classId: Any?, @JvmField val source: Any?) {
        @JvmField val arguments = LinkedHashMap<xl.f_2, Any?>()

        fun visit(name: xl.f_2, value: Any?) {
            arguments[name] = value
        }
    }
}
