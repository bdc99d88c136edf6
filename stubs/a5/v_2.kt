// Stand-in for a Kotlin lambda class R8 named a5.v_2 (kind, owner): kind 29 is a text input service's end
// (app.core.DispatchLambda kind 28): clears the owner's current input session; kind 21 a Compose
// SnapshotStateObserver's sendNotifications (MultiCaseFunction2 kind 6): the changes that wait are taken.
package a5

class v_2(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            21 -> (owner as j1.u_2).b.set(null)
            else -> (owner as k2.v0_2).Y.b.set(null)
        }
        return Unit
    }
}
