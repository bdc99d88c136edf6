// Stand-in for kotlin-reflect's SpecialNames under R8's name xl.h_2: e = INIT, the name of a constructor.
package xl

object h_2 {
    @JvmField val e: f_2 = f_2("<init>")
}
