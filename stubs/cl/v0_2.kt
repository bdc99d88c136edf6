// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl under R8's name cl.v0_2: a value
// parameter of a descriptor (c0 its index, name, type and flags).
package cl

class v0_2(
    @JvmField val containingDeclaration: Any?,
    @JvmField val original: Any?,
    @JvmField val c0: Int,
    @JvmField val annotations: Any?,
    @JvmField val name: xl.f_2,
    @JvmField val type: Any?,
    @JvmField val declaresDefaultValue: Boolean,
    @JvmField val isCrossinline: Boolean,
    @JvmField val isNoinline: Boolean,
    @JvmField val varargElementType: Any?,
    @JvmField val source: Any?,
)
