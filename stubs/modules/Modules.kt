// Stand-ins for kotlin-reflect's deserialization contexts under invented names in modules: the context (its components, whose
// loader loads a member's annotations, and its name resolver), a deserialized class (ProjectModule: its supertypes, context and
// class proto with the name indexes of its properties and functions, its type and requirement tables and nested
// classes), a package's member names (ModuleContext) and a member being read (ReflectionContext: its context and proto).
package modules

import naming.Identifier

class ContextHolder(@JvmField val components: Any?, @JvmField val nameResolver: Any?)

class ProtoEntry(@JvmField val nameIndex: Int)

/**
 * R8's names (kotlin-reflect's ClassDeserializer): W0 = its type table, Y0 = its version requirement table (Y = the
 * requirements); nestedClassNames = the short names of its nested classes, resolved.
 */
class ClassProto(
    @JvmField val propertyList: List<ProtoEntry>,
    @JvmField val functionList: List<ProtoEntry>,
    @JvmField val W0: Any? = null,
    @JvmField val Y0: RequirementTable = RequirementTable(emptyList()),
    @JvmField val nestedClassNames: List<String> = emptyList(),
) {
    class RequirementTable(@JvmField val Y: List<Any?>)
}

class ProjectModule(@JvmField val typeProvider: types.TypeProvider, @JvmField val context: ContextHolder, @JvmField val classProto: ClassProto)

class ModuleContext(private val declared: Set<Identifier>, private val optional: Set<Identifier>?) {
    class Table(@JvmField val byName: Map<Identifier, Any?>)

    @JvmField val table = Table(emptyMap())

    fun declaredNames(): Set<Identifier> = declared
    fun optionalNames(): Set<Identifier>? = optional
}

class ReflectionContext(@JvmField val context: ContextHolder, @JvmField val proto: Any?)
