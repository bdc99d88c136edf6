// Stand-in for kotlin-reflect's runtime annotation wrapper (ReflectJavaAnnotation) and its class-id
// helper under invented names: a Java annotation (a JavaAnnotation, R8's fl.d_2), and the ClassId of a Class.
package app.reflect

import app.classid.ClassId
import app.classid.Name
import app.classid.PackageName

class AnnotationWrapper(@JvmField val annotation: Annotation) : fl.d_2

object ReflectClassIds {
    /** The class id of [klass]: its package, and its name relative to the package ('$' as '.'). */
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassId {
        val pkg = klass.`package`?.name ?: ""
        val relative = klass.name.removePrefix(if (pkg.isEmpty()) "" else "$pkg.").replace('$', '.')
        return ClassId(PackageName(pkg), Name(relative))
    }
}
