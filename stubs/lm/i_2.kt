// Stand-in for kotlin-reflect's DeserializedClassDescriptor under R8's name lm.i_2: t0 = its deserialization
// context, N0 = its proto container (what the loader reads an enum entry's annotations in), u0() = its member scope
// (the names of its nested classes).
package lm

class i_2(@JvmField val t0: jm.DeserializationContext, @JvmField val N0: Any?) {
    private var scope = p_2(emptySet())

    /** The (outer context, class proto, name resolver, metadata version, source) form: a class read from its proto. */
    constructor(outerContext: h9.i_2, classProto: modules.ClassProto, nameResolver: ul.e_2, metadataVersion: Any?, source: Any?) :
        this(jm.DeserializationContext(outerContext.a, nameResolver), classProto) {
        scope = p_2(classProto.nestedClassNames.mapTo(LinkedHashSet()) { xl.f_2(it) })
    }

    fun u0(): p_2 = scope
}
