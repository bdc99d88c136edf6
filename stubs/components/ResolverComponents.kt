// Stand-in for kotlin-reflect's Java resolver components under the invented name
// components.ResolverComponents: the storage manager lazy values are made with.
package components

class ResolverComponents(@JvmField val storage: Any?)
