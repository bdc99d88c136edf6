// Stand-ins for kotlin-reflect's Java type enhancement under the invented package enhancement: where
// an annotation applies, and reading an annotation's argument (enum entries by name).
package enhancement

enum class ApplicabilityContext { TYPE_USE, TYPE_PARAMETER_BOUNDS, METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD }

object AnnotationArguments {
    @JvmStatic
    fun findValue(annotation: annotation.AnnotationDescriptor, name: app.classid.Name): Any? = annotation.arguments[name]

    /** The enum entry names of an argument: one entry, or each entry of an array argument. */
    @JvmStatic
    fun enumNames(value: Any?, onlyValue: Boolean): List<String> = when (value) {
        is Enum<*> -> listOf(value.name)
        is Array<*> -> value.mapNotNull { (it as? Enum<*>)?.name ?: it?.toString() }
        is Iterable<*> -> value.mapNotNull { (it as? Enum<*>)?.name ?: it?.toString() }
        null -> emptyList()
        else -> listOf(value.toString())
    }
}
