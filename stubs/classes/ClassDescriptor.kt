// Stand-in for kotlin-reflect's ClassDescriptor under the invented name classes.ClassDescriptor: a class's name.
package classes

class ClassDescriptor(@JvmField val name: String)
