// Stand-in for kotlin-reflect's RawTypeImpl under R8's name nl.e_2: a raw Java type, flexible between its
// lower and upper bound (the one flexible type of the stand-ins: om.g_2.g finds it, om.g_2.M gives its lower
// bound); as a type it answers as its lower bound.
package nl

class e_2(@JvmField val lowerBound: nm.a0_2, @JvmField val upperBound: nm.a0_2) : nm.x0_2() {
    override fun f0(): nm.k0_2 = lowerBound.f0()

    override fun Q(): List<nm.n0_2> = lowerBound.Q()

    override fun g0(): Boolean = lowerBound.g0()
}
