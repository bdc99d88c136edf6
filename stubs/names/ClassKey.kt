// Stand-in for kotlin-reflect's class id of an annotation class under the invented name
// names.ClassKey (naming.ClassKeys.of builds it from a Class): toQualifiedName is its dotted name.
package names

data class ClassKey(val packageName: String, val relativeName: String) {
    fun toQualifiedName(): String = if (packageName.isEmpty()) relativeName else "$packageName.$relativeName"
}
