// Stand-in for kotlin-reflect's JvmClassName under R8's name fm.b_2: b(classId) is the class's JVM
// name, e() its internal form ("java/util/Map$Entry").
package fm

import app.classid.ClassId

class b_2 private constructor(private val internalName: String) {
    fun e(): String = internalName

    companion object {
        @JvmStatic
        fun b(classId: ClassId): b_2 {
            val pkg = classId.packageName.asString().replace('.', '/')
            val relative = classId.relativeClassName.asString().replace('.', '$')
            return b_2(if (pkg.isEmpty()) relative else "$pkg/$relative")
        }
    }
}
