// Stand-in for kotlin-reflect's class descriptor under the invented name model.ClassEntry: the Java
// class it describes.
package model

class ClassEntry(@JvmField val jClass: Class<*>?) {
    override fun toString() = jClass?.name ?: "?"
}
