// Stand-in for kotlin-reflect's LazyJavaClassMemberScope under R8's name ml.u_2: o = the Java class it reads,
// whose b0 is its name.
package ml

class u_2(@JvmField val o: JavaClassRef) {
    class JavaClassRef(@JvmField val b0: Any?)
}
