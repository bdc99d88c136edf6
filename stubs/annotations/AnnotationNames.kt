// Stand-in for kotlin-reflect's JvmAnnotationNames under the invented name
// annotations.AnnotationNames: the metadata and serialized-IR annotations' names.
package annotations

object AnnotationNames {
    const val METADATA = "kotlin.Metadata"
    const val SERIALIZED_IR = "kotlin.jvm.internal.SerializedIr"
}
