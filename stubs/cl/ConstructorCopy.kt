// Stand-ins for kotlin-reflect's type-alias constructor descriptors under R8's names in cl (called members only):
// s0 = TypeAliasConstructorDescriptorImpl (V0 its storage manager, W0 its type alias, d0 its return type, u() its value
// parameters; E0 = initialize, which keeps what it is given), k_2 = the class constructor it stands on (annotations,
// kind h(), dispatch receiver g0, value parameters W()), p_2 = TypeAliasDescriptor (z0() = its class descriptor, A0() =
// its expanded type, F() = declared type parameters, b0 = visibility), y_2 = a parameter or receiver (c = substitute).
package cl

interface y_2 {
    fun c(substitutor: nm.t0): Any?
}

interface k_2 {
    fun getAnnotations(): Any?
    fun h(): Int
    val g0: y_2?
    fun W(): List<Any?>
}

interface p_2 {
    fun getSource(): Any?
    fun z0(): Any?
    fun A0(): nm.v_2?
    fun F(): List<Any?>
    val b0: Any?
}

class s0(
    @JvmField val V0: Any?,
    @JvmField val W0: p_2,
    @JvmField val original: k_2,
    @JvmField val copyOf: s0?,
    @JvmField val annotations: Any?,
    @JvmField val kind: Int,
    @JvmField val source: Any?
) : x_2 {
    @JvmField var d0: Any? = null
    @JvmField var dispatchReceiver: Any? = null
    @JvmField var contextReceivers: List<Any?> = emptyList()
    @JvmField var typeParameters: List<Any?> = emptyList()
    @JvmField var valueParameters: List<Any?> = emptyList()
    @JvmField var visibility: Any? = null

    fun u(): List<Any?> = valueParameters

    /** A constructor descriptor has no constructors of its own. */
    override fun g(): Collection<*> = emptyList<Any?>()

    override fun E0(extensionReceiver: Any?, dispatchReceiver: Any?, contextReceivers: List<*>, typeParameters: List<*>,
                    valueParameters: List<*>, returnType: Any?, modality: Int, visibility: Any?): x_2 {
        this.dispatchReceiver = dispatchReceiver
        this.contextReceivers = contextReceivers.toList()
        this.typeParameters = typeParameters.toList()
        this.valueParameters = valueParameters.toList()
        this.d0 = returnType
        this.visibility = visibility
        return this
    }
}
