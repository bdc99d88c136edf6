// Stand-in for kotlin-reflect's ReflectKotlinClass.Factory under the invented name
// loaders.KotlinClassFactory: a loaded class is a Kotlin class when it carries kotlin.Metadata.
package loaders

object KotlinClassFactory {
    @JvmStatic
    fun create(klass: Class<*>): kotlinclass.ReflectKotlinClass? {
        val metadata = klass.getAnnotation(Metadata::class.java) ?: return null
        return kotlinclass.ReflectKotlinClass(klass, kotlinclass.ReflectKotlinClass.ClassHeader(header.HeaderKind.byId(metadata.kind)))
    }
}
