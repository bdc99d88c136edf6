// Stand-in for R8's merged text-input listener under the invented name tasks.SharedTask (callbacks, onEdit, the
// session ref, kind): an edit the platform input reports goes to onEdit while the ref holds a session.
package tasks

import kotlin.jvm.internal.Ref

class SharedTask(
    private val callbacks: Any?,
    private val onEdit: Any?,
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(edit: Any?) {
        if (ref.element != null) {
            @Suppress("UNCHECKED_CAST")
            (onEdit as? (Any?) -> Any?)?.invoke(edit)
        }
    }
}
