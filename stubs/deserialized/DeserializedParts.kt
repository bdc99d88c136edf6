// Stand-ins for kotlin-reflect's deserialized descriptors under the invented package deserialized: a
// deserialized class (ProjectModule: its context and class id) and annotations read lazily from a proto.
package deserialized

class ProjectModule(val context: lazycontext.LazyContext, classId: app.lambda.ClassId? = null) : descriptors.ClassDescriptor(classId, null)

class DeserializedAnnotations(storageManager: Any?, compute: () -> Any?) {
    private val annotations = storage.LazyValue(storageManager, compute)

    fun all(): List<*> = annotations.invoke() as List<*>
}
