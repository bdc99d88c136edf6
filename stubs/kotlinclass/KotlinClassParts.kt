// Stand-ins for kotlin-reflect's runtime Kotlin class (a loaded class and its header: kind, metadata
// version, data, strings and extras, as AbstractDelegate.readKotlinMetadata reads them) and Java
// source element (a Java field) under the invented package kotlinclass. ReflectKotlinClass is also R8's el.b_2
// (a = klass).
package kotlinclass

class ReflectKotlinClass(val klass: Class<*>, val classHeader: ClassHeader) {
    val a: Class<*> get() = klass

    class ClassHeader(
        val kind: header.HeaderKind,
        val metadataVersion: metadata.MetadataVersion? = null,
        val data: Array<String>? = null,
        val incompatibleData: Array<String>? = null,
        val strings: Array<String>? = null,
        val extraString: String? = null,
        val extraInt: Int = 0,
    )
}

class JavaSourceElement(val field: reflect.JavaField)
