// Stand-in for kotlin-reflect's ReflectClassUtil under R8's name fl.c_2: a(class) = its class id (as
// app.reflect.ReflectClassIds gives it), b(class) = its JVM descriptor ("I", "[J", "Ljava/lang/String;").
package fl

object c_2 {
    @JvmStatic
    fun a(klass: Class<*>): app.classid.ClassId = app.reflect.ReflectClassIds.classIdOf(klass)

    @JvmStatic
    fun b(klass: Class<*>): String = when {
        klass.isArray -> "[" + b(klass.componentType)
        klass == Void.TYPE -> "V"
        klass == Integer.TYPE -> "I"
        klass == java.lang.Long.TYPE -> "J"
        klass == java.lang.Boolean.TYPE -> "Z"
        klass == java.lang.Byte.TYPE -> "B"
        klass == Character.TYPE -> "C"
        klass == java.lang.Short.TYPE -> "S"
        klass == java.lang.Float.TYPE -> "F"
        klass == java.lang.Double.TYPE -> "D"
        else -> "L" + klass.name.replace('.', '/') + ";"
    }
}
