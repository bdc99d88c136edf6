// Stand-ins for kotlin-reflect's runtime Kotlin class (a loaded class and its header kind) and Java
// source element (a Java field) under the invented package kotlinclass.
package kotlinclass

class ReflectKotlinClass(val klass: Class<*>, val classHeader: ClassHeader) {
    class ClassHeader(val kind: header.HeaderKind)
}

class JavaSourceElement(val field: reflect.JavaField)
