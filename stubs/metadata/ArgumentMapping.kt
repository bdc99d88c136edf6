// Stand-ins for kotlin-reflect's Java annotation argument mapping (JavaAnnotationTargetMapper and the
// Target/Retention descriptors) under the invented names in metadata: the Kotlin target of each
// java.lang.annotation.ElementType name, an argument's constant, the argument names of Target and Retention,
// and the mappers over a Java annotation argument's element.
package metadata

import binding.TargetKind
import naming.Identifier

object ArgumentMapping {
    @JvmField val targetsByName: Map<String, TargetKind> = mapOf(
        "TYPE" to TargetKind.CLASS, "ANNOTATION_TYPE" to TargetKind.ANNOTATION_CLASS, "TYPE_PARAMETER" to TargetKind.TYPE_PARAMETER,
        "FIELD" to TargetKind.FIELD, "LOCAL_VARIABLE" to TargetKind.LOCAL_VARIABLE, "PARAMETER" to TargetKind.VALUE_PARAMETER,
        "CONSTRUCTOR" to TargetKind.CONSTRUCTOR, "METHOD" to TargetKind.FUNCTION, "TYPE_USE" to TargetKind.TYPE,
    )

    @JvmStatic fun constantOf(value: Any?): Any? = value
}

object ArgumentNames {
    @JvmField val targetKey = Identifier.of("allowedTargets")
    @JvmField val valueKey = Identifier.of("value")
}

class TargetMapper(@JvmField val element: Any?)

class ValueMapper(@JvmField val element: Any?)
