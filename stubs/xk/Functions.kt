// Stand-ins for kotlin-reflect's function-class descriptors under R8's names: xk.c_2 the
// FunctionClassDescriptor (h0 its type parameters, i0() its this-receiver), xk.g_2 the
// FunctionInvokeDescriptor that ReflectiveAccessor.buildValueParameters fills (M0 = initialize,
// O0 = isOperator), and the type parameter shape it reads (n() the variance, 2 = in; D() the
// default type).
package xk

interface TypeParameter {
    val name: xl.f_2
    fun n(): Int
    fun D(): Any?
}

open class c_2(@JvmField val h0: List<TypeParameter>, private val thisReceiver: Any? = null) {
    fun i0(): Any? = thisReceiver
}

class g_2(
    @JvmField val containingDeclaration: c_2,
    @JvmField val original: g_2?,
    @JvmField val kind: Int,
    @JvmField val isSuspend: Boolean,
) {
    @JvmField var O0: Boolean = false
    @JvmField var extensionReceiver: Any? = null
    @JvmField var dispatchReceiver: Any? = null
    @JvmField var valueParameters: List<Any?> = emptyList()
    @JvmField var returnType: Any? = null
    @JvmField var modality: Int = 0
    @JvmField var visibility: il.o_2? = null

    fun M0(
        extensionReceiver: Any?,
        dispatchReceiver: Any?,
        contextReceivers: List<Any?>,
        typeParameters: List<Any?>,
        valueParameters: List<Any?>,
        returnType: Any?,
        modality: Int,
        visibility: il.o_2,
    ): g_2 {
        this.extensionReceiver = extensionReceiver
        this.dispatchReceiver = dispatchReceiver
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }
}
