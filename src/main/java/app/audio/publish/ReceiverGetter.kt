package app.audio.publish

import kotlin.jvm.internal.PropertyReference0Impl
import media.TrackInfo
import z0.v0_2

// Reads the property of the bound receiver that the kind selects.
internal class ReceiverGetter(
    flags: Int,
    private val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(
    receiver,
    owner,
    name,
    signature,
    flags
) {

    // The same R8 name is also Compose's text field selection state (DispatchLambda kinds 7 and 9):
    // the selection handle being dragged and the shown text toolbar, null until set.
    @JvmField var handleState: Any? = null
    var toolbar: Any? = null

    fun getHandleState(): Any? = handleState

    override fun get(): Any? {
        // Any kind above 2 reads value; a receiver of the wrong type throws ClassCastException.
        return when (this.kind) {
            0 -> (this.receiver as TrackInfo).current()
            1 -> (this.receiver as k2.w_2).getLayoutDirection_2()
            2 -> (this.receiver as q1.j_2).l
            else -> (this.receiver as v0_2<*>).value
        }
    }
}
