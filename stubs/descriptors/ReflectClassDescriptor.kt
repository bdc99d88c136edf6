// Stand-in for kotlin-reflect's class descriptor as AbstractDelegate.classifierErasure reads it, under
// the invented name descriptors.ReflectClassDescriptor: kind is its ClassKind ordinal (2 interface,
// 5 annotation class).
package descriptors

open class ReflectClassDescriptor(@JvmField val kind: Int)
