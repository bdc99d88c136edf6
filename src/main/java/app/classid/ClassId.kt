/*
 * Identifies a class by package plus relative name, with equality and hash taken over both parts,
 * a string form with dots turned into slashes (package a.b with name C gives a/b/C) and a dotted
 * fully qualified name.
 */
package app.classid

open class ClassId(val packageName: PackageName, val relativeClassName: Name) {
   override fun toString(): String {
      return packageName.asString().replace('.', '/') + "/" + relativeClassName
   }

   override fun equals(other: Any?): Boolean {
      return other === this
         || other is ClassId && (packageName == other.packageName && relativeClassName == other.relativeClassName)
   }

   override fun hashCode(): Int {
      return (relativeClassName.hashCode() + packageName.hashCode() * 31 * 31) * 31
   }

   /** The class's fully qualified name, package and relative name joined by a dot. */
   fun asPackageName(): PackageName =
      if (packageName.isRoot()) PackageName(relativeClassName.asString())
      else PackageName(packageName.asString() + "." + relativeClassName.asString())

   companion object {
      private val ROOT: PackageName = PackageName.fromName(ReservedNames.DEFAULT)
   }
}
