// Stand-in for kotlin-reflect's AbstractDeserializedPackageFragmentProvider under R8's name yk.m: c(fqName) =
// findPackage (the fragment of a package, from the finder it is made with, or null); c = its deserialization
// components, set once they are made (each fragment found is initialized with them).
package yk

open class m(private val findPackage: (xl.c_2) -> km.d_2?) {
    @JvmField var c: jm.j_2? = null

    fun c(fqName: xl.c_2): km.d_2? = findPackage(fqName)
}
