// Stand-in for kotlinx.serialization's SerialDescriptorForNullable (internal to
// kotlinx-serialization-core) under the invented name en.WrappedDescriptor: the nullable form of
// an original descriptor.
package en

import kotlinx.serialization.descriptors.SerialDescriptor

class WrappedDescriptor(val original: SerialDescriptor) : SerialDescriptor by original {
    override val serialName: String = original.serialName + "?"
    override val isNullable: Boolean get() = true
}
