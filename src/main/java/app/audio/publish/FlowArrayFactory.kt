package app.audio.publish

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

// Creates an empty array with one slot per flow.
internal class FlowArrayFactory(
    private val flows: Array<Flow<*>>,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Every slot starts null; an empty flows array yields a zero-length array.
        return when (this.kind) {
            0 -> arrayOfNulls<wj.k_2<*, *>>(flows.size)
            else -> arrayOfNulls<w5.c_2>(flows.size)
        }
    }
}
