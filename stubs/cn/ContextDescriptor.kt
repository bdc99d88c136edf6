// Stand-in for kotlinx.serialization's ContextDescriptor (internal to kotlinx-serialization-core)
// under the invented name cn.ContextDescriptor: the descriptor of a contextual serializer, the
// original descriptor tagged with the class it is captured for.
package cn

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class ContextDescriptor(val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}
