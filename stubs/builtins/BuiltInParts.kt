// Stand-ins for kotlin-reflect's built-ins under the invented package builtins: the name of
// kotlin.annotation.Target's argument, and the primitive type of a classifier (null when it is not a
// kotlin primitive).
package builtins

object BuiltInNames {
    @JvmField val TARGET_ARGUMENT = app.classid.Name("allowedTargets")
}

object BuiltInTypes {
    private val primitives = setOf("Boolean", "Char", "Byte", "Short", "Int", "Float", "Long", "Double")

    @JvmStatic
    fun primitiveTypeOf(classifier: Any?): String? {
        val id = (classifier as? descriptors.ClassDescriptor)?.classId ?: return null
        val name = id.relativeClassName().asString()
        return if (id.packageFqName().asString() == "kotlin" && name in primitives) name else null
    }
}
