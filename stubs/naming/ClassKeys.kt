// Stand-in for kotlin-reflect's Class.classId helper under the invented name naming.ClassKeys.
package naming

import names.ClassKey

object ClassKeys {
    @JvmStatic
    fun of(klass: Class<*>): ClassKey {
        val pkg = klass.`package`?.name ?: ""
        return ClassKey(pkg, klass.name.removePrefix(if (pkg.isEmpty()) "" else "$pkg.").replace('$', '.'))
    }
}
