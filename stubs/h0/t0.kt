// Stand-in for a Compose foundation lambda under R8's name h0.t0 (the lazy layouts' package): a Function0 that
// reads a Float (a scroll length) from what it captures.
package h0

class t0(private val read: () -> Float) : () -> Any? {
    override fun invoke(): Any? = read()
}
