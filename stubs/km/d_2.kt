// Stand-in for kotlin-reflect's deserialized package fragment under R8's name km.d_2: f0 finds its class data, t()
// = its member scope (the names of its top-level classes), A0(components) = initialize.
package km

class d_2(@JvmField val f0: jm.f_2, private val classNames: Set<xl.f_2> = emptySet()) : zk.a0_2 {
    @JvmField var components: jm.j_2? = null

    fun A0(components: jm.j_2) {
        this.components = components
    }

    fun t(): lm.p_2 = lm.p_2(classNames)
}
