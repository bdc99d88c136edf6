// Stand-in for one of kotlin-reflect's merged lambdas under R8's name cl.h_2: kind 0 computes the
// member scope of the declaration it captured (here the captured owner stands for it).
package cl

class h_2(private val kind: Int, private val captured: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> captured
        else -> throw IllegalArgumentException("cl.h_2 kind $kind")
    }
}
