// Stand-in for kotlin-reflect's LazyJavaTypeParameterDescriptor under R8's name ml.e0_2: a Java type parameter read in
// its context, at its index among its declaration's type parameters.
package ml

class e0_2(
    @JvmField val c: ac.x_2,
    @JvmField val javaTypeParameter: fl.a0_2,
    @JvmField val index: Int,
    @JvmField val containingDeclaration: zk.j_2,
)
