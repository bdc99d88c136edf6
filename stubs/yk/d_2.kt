// Stand-in for kotlin-reflect's JavaToKotlinClassMap under R8's name yk.d_2: g(fqName) is the Java
// class id of a Kotlin built-in class name (kotlin.String -> java.lang.String, ...), or null.
package yk

import app.classid.ClassId
import app.classid.Name
import app.classid.PackageName

object d_2 {
    /**
     * Only these names map. The real map also covers mutable collections such as
     * kotlin.collections.MutableList, which give null here.
     */
    private val kotlinToJava = mapOf(
        "kotlin.Any" to "java.lang.Object", "kotlin.String" to "java.lang.String", "kotlin.CharSequence" to "java.lang.CharSequence",
        "kotlin.Throwable" to "java.lang.Throwable", "kotlin.Number" to "java.lang.Number", "kotlin.Comparable" to "java.lang.Comparable",
        "kotlin.Enum" to "java.lang.Enum", "kotlin.Annotation" to "java.lang.annotation.Annotation", "kotlin.Cloneable" to "java.lang.Cloneable",
        "kotlin.collections.Iterable" to "java.lang.Iterable", "kotlin.collections.Iterator" to "java.util.Iterator",
        "kotlin.collections.Collection" to "java.util.Collection", "kotlin.collections.List" to "java.util.List",
        "kotlin.collections.Set" to "java.util.Set", "kotlin.collections.Map" to "java.util.Map",
        "kotlin.collections.ListIterator" to "java.util.ListIterator", "kotlin.collections.Map.Entry" to "java.util.Map.Entry",
    )

    @JvmStatic
    fun g(fqName: PackageName): ClassId? {
        val java = kotlinToJava[fqName.asString()] ?: return null
        val pkg = java.substringBeforeLast('.').let { if (java.endsWith("Map.Entry")) "java.util" else it }
        return ClassId(PackageName(pkg), Name(java.removePrefix("$pkg.")))
    }
}
