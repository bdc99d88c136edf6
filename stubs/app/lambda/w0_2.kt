// Stand-in for an R8-merged Coil lambda under the name app.lambda.w0_2: kind 2 reads the painter's
// current request (the snapshot block that announcement.SuspendTask kind 16 observes).
package app.lambda

class w0_2(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> (owner as k6.m).request
        else -> throw IllegalArgumentException("w0_2 kind $kind")
    }
}
