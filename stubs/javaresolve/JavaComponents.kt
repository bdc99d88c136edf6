// Stand-in for kotlin-reflect's JavaResolverComponents under the invented name
// javaresolve.JavaComponents: the class finder and Kotlin class finder over one class loader, the
// synthetic-parts provider, the storage manager, and the resolver that reads a Kotlin class's data.
package javaresolve

class JavaComponents(loader: ClassLoader, val syntheticProvider: Any? = synthetic.SyntheticExtension()) {
    /** Finds Java classes through loader. */
    class ClassFinder(val loader: Any?)

    /** Finds Kotlin classes (classes with kotlin.Metadata) through the class loader in payload. */
    class KotlinClassFinder(val payload: Any?) {
        fun findKotlinClass(classId: app.lambda.ClassId, version: metadata.MetadataVersion): support.KotlinClassResult? {
            val packageName = classId.packageFqName()
            var className = classId.relativeClassName().asString().replace('.', '$')
            if (!packageName.isRoot()) className = packageName.asString() + "." + className
            val klass = try {
                Class.forName(className, false, payload as ClassLoader)
            } catch (e: ClassNotFoundException) {
                return null
            }
            return loaders.KotlinClassFactory.create(klass)?.let { support.KotlinClassResult(it) }
        }
    }

    /** Turns a class's data into a class descriptor. */
    class ClassDeserializer {
        fun deserialize(classId: app.lambda.ClassId, data: Any?): Any? = descriptors.ClassDescriptor(classId, data)
    }

    class ResolverComponents(val configuration: Any?, val classDeserializer: ClassDeserializer)

    /** Reads a Kotlin class's metadata (its kotlin.Metadata annotation) for deserialization. */
    class DeserializedResolver {
        private val components = ResolverComponents(null, ClassDeserializer())

        fun components(): ResolverComponents = components

        fun readClassData(kotlinClass: kotlinclass.ReflectKotlinClass): Any? = kotlinClass.klass.getAnnotation(Metadata::class.java)
    }

    val storageManager: Any = Any()
    val classFinder = ClassFinder(loader)
    val kotlinClassFinder = KotlinClassFinder(loader)
    val deserializedResolver = DeserializedResolver()
}
