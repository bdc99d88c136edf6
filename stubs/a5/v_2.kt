// Stand-in for a Kotlin lambda class R8 named a5.v_2 (kind 29: a text input service's end, app.core.DispatchLambda
// kind 28): clears the owner's current input session.
package a5

class v_2(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? {
        (owner as k2.v0_2).Y.b.set(null)
        return Unit
    }
}
