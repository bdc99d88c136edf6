// Stand-ins for kotlin-reflect's reflection-backed Java model under the package reflect: a Java class
// (its fully qualified name; R8's fl.n_2), a Java field, and the class id of a loaded class.
package reflect

import app.classid.PackageName

class ReflectJavaClass(val klass: Class<*>) {
    fun fqName(): PackageName = PackageName(klass.canonicalName ?: klass.name)

    /** R8's name for fqName (fl.n_2). */
    fun I(): PackageName = fqName()
}

class JavaField(val field: java.lang.reflect.Field) {
    val name: String get() = this.field.name
}

object ReflectClassIds {
    @JvmStatic
    fun classIdOf(klass: Class<*>): app.lambda.ClassId {
        val packageName = klass.`package`?.name ?: ""
        val relative = if (packageName.isEmpty()) klass.name else klass.name.substring(packageName.length + 1)
        return app.lambda.ClassId(PackageName(packageName), PackageName(relative.replace('$', '.')), klass.isLocalClass || klass.isAnonymousClass)
    }
}
